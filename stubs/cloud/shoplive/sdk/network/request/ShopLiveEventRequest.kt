// Stand-in for the ShopLive SDK's ShopLiveEventRequest (not in the tree): a conversion event as the SDK
// posts it to the event server, in the order sendConversionEvent fills it.
package cloud.shoplive.sdk.network.request

import androidx.annotation.Keep

@Keep
data class ShopLiveEventRequest(
    val anonId: String?,
    val data: String?,
    val source: String?,
    val ceId: String?,
    val adIdentifier: String?,
    val os: String?,
    val products: List<ShopLiveEventProduct>?,
    val referrer: String?,
    val type: String?,
    val userId: String?,
    val orderId: String?,
    val timestamp: Long,
)
