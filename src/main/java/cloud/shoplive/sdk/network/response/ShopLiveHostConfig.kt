/*
 * Groups the campaign and shortform host configurations; either may be null.
 */
package cloud.shoplive.sdk.network.response

data class ShopLiveHostConfig(
    val campaign: ShopLiveCampaignHostConfig?,
    val shortform: ShopLiveShortformHostConfig?
)
