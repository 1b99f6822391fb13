/*
 * Holds one product from a conversion event and copies it field for field into a
 * ShopLiveEventProduct request. Quantity defaults to 0 and unit price to 0.0; every other field
 * defaults to null.
 */
package cloud.shoplive.sdk.network

import androidx.annotation.Keep
import cloud.shoplive.sdk.network.request.ShopLiveEventProduct

@Keep
data class ShopLiveConversionProductData(
    val productId: String? = null,
    val customerProductId: String? = null,
    val sku: String? = null,
    val url: String? = null,
    val purchaseQuantity: Int? = 0,
    val purchaseUnitPrice: Double? = 0.0
) {
    fun toRequest(): ShopLiveEventProduct {
        return ShopLiveEventProduct(
            productId = productId,
            customerProductId = customerProductId,
            sku = sku,
            url = url,
            purchaseQuantity = purchaseQuantity,
            purchaseUnitPrice = purchaseUnitPrice
        )
    }
}
