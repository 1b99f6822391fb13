// Stand-in for the IxmeRio SDK's IxmeRioEventRequest (not in the tree): a conversion event as the SDK
// posts it to the event server, in the order sendConversionEvent fills it.
package cloud.ixmerio.sdk.network.request

import androidx.annotation.Keep

@Keep
data class IxmeRioEventRequest(
    val anonId: String?,
    val data: String?,
    val source: String?,
    val ceId: String?,
    val adIdentifier: String?,
    val os: String?,
    val products: List<IxmeRioEventProduct>?,
    val referrer: String?,
    val type: String?,
    val userId: String?,
    val orderId: String?,
    val timestamp: Long,
)
