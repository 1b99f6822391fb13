/*
 * Gson reads campaignId and the "streamEdgeType" key into liveStreamEdgeType; any missing key
 * leaves its null default.
 */
package cloud.shoplive.sdk

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShopLivePlayerCampaignConfig(
    var campaignId: Int? = null,
    @SerializedName("streamEdgeType")
    val liveStreamEdgeType: String? = null
)
