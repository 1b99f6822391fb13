/*
 * Contract for fetching a campaign's live data by access key and campaign key.
 */
package cloud.shoplive.sdk.network

import cloud.shoplive.sdk.network.response.ShopLivePlayerLiveResponse

internal interface ShopLivePlayerService {
    suspend fun live(accessKey: String, campaignKey: String): ShopLivePlayerLiveResponse?
}
