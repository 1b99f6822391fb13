// Stand-in for the ShopLive SDK's player event-trace request (not in the tree): the traced events of one
// player session, as the player view model fills them.
package cloud.shoplive.sdk.network.request

import androidx.annotation.Keep

@Keep
data class ShopLivePlayerEventTraceRequest(
    val events: List<ShopLivePlayerCampaignEventTraceInfo>,
    val campaignId: Int?,
    val sessionId: String?,
    val activityType: String?,
    val liveStreamEdgeType: String?,
)

@Keep
data class ShopLivePlayerCampaignEventTraceInfo(
    val eventCategory: String?,
    val eventName: String?,
    val eventType: String?,
    val values: List<Any>? = null,
)
