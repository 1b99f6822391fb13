package cloud.ixmerio.sdk

import androidx.annotation.Keep
import cloud.ixmerio.sdk.network.response.IxmeRioPlayerCampaignStatus

@Keep
data class IxmeRioPlayerCampaign(
    val title:String?, // 방송 제목
    val campaignStatus: IxmeRioPlayerCampaignStatus? // 라이브 status
)
