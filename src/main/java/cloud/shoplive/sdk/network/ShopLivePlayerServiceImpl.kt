/*
 * Fetches a campaign's live data with a GET through ShopLiveNetworkModule.call, with both keys
 * placed in the request path.
 */
package cloud.shoplive.sdk.network

import cloud.shoplive.sdk.network.response.ShopLivePlayerLiveResponse

internal class ShopLivePlayerServiceImpl : ShopLivePlayerService {
    override suspend fun live(accessKey: String, campaignKey: String): ShopLivePlayerLiveResponse? {
        // The nullable result of call is returned unchanged.
        return ShopLiveNetworkModule.call<ShopLivePlayerLiveResponse>(
            ShopLiveNetworkModule.Method.GET,
            "https://config.example/$accessKey/live/$campaignKey.json",
        )
    }

}
