/*
 * Holds the campaign title and status that Gson parses from configJson; either field may be null.
 */
package cloud.shoplive.sdk

import androidx.annotation.Keep
import cloud.shoplive.sdk.network.response.ShopLivePlayerCampaignStatus

@Keep
data class ShopLivePlayerCampaign(
    val title:String?, // 방송 제목
    val campaignStatus: ShopLivePlayerCampaignStatus? // 라이브 status
)
