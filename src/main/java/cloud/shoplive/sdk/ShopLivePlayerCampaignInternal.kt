/*
 * Gson target for the web page's configuration payload; setConfiguration reads its ratio, replay
 * flag, campaign info and configJson.
 */
package cloud.shoplive.sdk

import androidx.annotation.Keep

@Keep
data class ShopLivePlayerCampaignInternal(
    val chatInputPlaceholderText: String?,
    val chatInputSendText: String?,
    val chatInputMaxLength: Int?,
    val campaignInfo: Map<String, Any>?,
    val isReplay: Boolean,
    val videoAspectRatio: String?,
    val configJson: Map<String, Any>?,
)
