package app.navigation

import android.content.Context
import android.content.Intent

/**
 * Opens a product's detail (ProductDetailActivity.IntentFactory backs it): by product id, by goods
 * id, or by encrypted product id. Kotlin, so that callers' default arguments reach it.
 */
interface ProductDetailActivityIntentFactory {
    fun openProductList(
        context: Context, productId: Int, subProductId: Int? = null, tab: String? = null,
        expandRalreVel: Boolean = false, showCompatibility: Boolean = false
    ): Intent

    fun openSearchResults(
        context: Context, goodsId: Int, afcd: String? = null, tab: String? = null,
        expandRalreVel: Boolean = false, showCompatibility: Boolean = false
    ): Intent

    fun openCategory(
        context: Context, encryptedProductId: String, subProductId: Int? = null, tab: String? = null,
        expandRalreVel: Boolean = false, showCompatibility: Boolean = false
    ): Intent
}
