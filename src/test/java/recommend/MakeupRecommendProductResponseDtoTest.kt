/*
 * Checks toProductListModel on DTOs parsed from JSON. A product with represent_goods takes the
 * goods' price and discount rate and is flagged for shopping. A product without them falls back to
 * zeros and empty strings.
 */
package recommend

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import recommend.MakeupRecommendProductResponseDto.Companion.toProductListModel

class MakeupRecommendProductResponseDtoTest {
    /**
     * The second product has no represent_goods, encrypted_product_id, capacity or price.
     */
    private val json = """
        [{"id": 1, "encrypted_product_id": "e1", "name": "Tint", "brand_name": "B", "capacity": "4g", "price": 9000,
          "image_url": "u", "review_rating": 4.5, "review_count": 10,
          "represent_goods": {"id": 7, "discount_rate": 20, "price": 12000, "capacity": null, "product_id": 1}},
         {"id": 2, "name": "Balm", "brand_name": "B", "image_url": "u", "review_rating": 4.0, "review_count": 3}]
    """

    @Test
    fun representativeGoodsWinAndMissingValuesFallBack() {
        val dtos: List<MakeupRecommendProductResponseDto> =
            Gson().fromJson(json, object : TypeToken<List<MakeupRecommendProductResponseDto>>() {}.type)

        // Destructuring takes the first two items in input order.
        val (withGoods, plain) = dtos.toProductListModel().items

        assertTrue(withGoods.hasValraZoShopping)
        // The goods' price of 12000 wins over the product's 9000.
        assertEquals(12000, withGoods.price)
        assertEquals(20, withGoods.discountRate)
        // The goods have no capacity, so the product's is kept.
        assertEquals("4g", withGoods.capacity)
        assertEquals("e1", withGoods.encryptedProductId)

        assertFalse(plain.hasValraZoShopping)
        // Missing numbers become 0, and missing strings become empty.
        assertEquals(0, plain.price)
        assertEquals(0, plain.discountRate)
        assertEquals("", plain.capacity)
        assertEquals("", plain.encryptedProductId)
    }
}
