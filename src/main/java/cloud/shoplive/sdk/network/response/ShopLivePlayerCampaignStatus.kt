package cloud.shoplive.sdk.network.response

import androidx.annotation.Keep

/**
 * Status of a live campaign, as the server sends it.
 */
@Keep
enum class ShopLivePlayerCampaignStatus {
    READY
}
