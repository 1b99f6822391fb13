/*
 * Builds a new ShopLivePlayerServiceImpl for each call and asks it for one campaign's live
 * response, turning any thrown error into a null result.
 */
package cloud.shoplive.sdk

import cloud.shoplive.sdk.network.ShopLivePlayerServiceImpl
import cloud.shoplive.sdk.network.response.ShopLivePlayerLiveResponse

/** Returns null when the request fails. */
suspend fun fetchLiveResponse(
    accessKey: String,
    campaignKey: String
): ShopLivePlayerLiveResponse? {
    return runCatching {
        ShopLivePlayerServiceImpl().live(
            accessKey,
            campaignKey
        )
    }.getOrNull()
}
