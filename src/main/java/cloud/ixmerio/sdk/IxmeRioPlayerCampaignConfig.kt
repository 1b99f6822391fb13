package cloud.ixmerio.sdk

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IxmeRioPlayerCampaignConfig(
    var campaignId: Int? = null,
    @SerializedName("streamEdgeType")
    val liveStreamEdgeType: String? = null
)
