// Stand-in for the IxmeRio SDK's player event-trace request (not in the tree): the traced events of one
// player session, as the player view model fills them.
package cloud.ixmerio.sdk.network.request

import androidx.annotation.Keep

@Keep
data class IxmeRioPlayerEventTraceRequest(
    val events: List<IxmeRioPlayerCampaignEventTraceInfo>,
    val campaignId: Int?,
    val sessionId: String?,
    val activityType: String?,
    val liveStreamEdgeType: String?,
)

@Keep
data class IxmeRioPlayerCampaignEventTraceInfo(
    val eventCategory: String?,
    val eventName: String?,
    val eventType: String?,
    val values: List<Any>? = null,
)
