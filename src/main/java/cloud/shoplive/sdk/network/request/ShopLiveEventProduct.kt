package cloud.shoplive.sdk.network.request

import androidx.annotation.Keep

/**
 * One purchased product in a conversion event, as it is sent to the event server.
 */
@Keep
data class ShopLiveEventProduct(
    val productId: String?,
    val customerProductId: String?,
    val sku: String?,
    val url: String?,
    val purchaseQuantity: Int?,
    val purchaseUnitPrice: Double?
)
