/*
 * Checks that ProductListAdapter's diff callback treats a product whose price changed as changed
 * content, so its row is rebound.
 */
package product.list

import app.product.ProductCardEntity
import org.junit.Assert.assertFalse
import org.junit.Test

class ProductListAdapterTest {
    private val product = ProductCardEntity(
        productId = 7, encryptedProductId = "Qm9hY2Fs", name = "Hydra Calm Toner 200ml", brandName = "Lumière",
        brand = "Lumière", reviewCount = 3, avgRatings = 4.5, adPurchaseIndex = 0, rank = 1, rankDelta = 0,
        rankDeltaNew = false, buyInfo = null, price = 18000, obsolete = false, sale = false, awardTitle = null,
    )

    @Test
    fun aNewPriceOfTheSameProductRebindsItsRow() {
        // copy changes only the price, from 18000 to 14400, and leaves every other field equal.
        assertFalse(ProductListAdapter.DIFF_CALLBACK.areContentsTheSame(product, product.copy(price = 14400)))
    }
}
