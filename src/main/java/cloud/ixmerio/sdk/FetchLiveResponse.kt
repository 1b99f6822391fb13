package cloud.ixmerio.sdk

import cloud.ixmerio.sdk.network.IxmeRioPlayerServiceImpl
import cloud.ixmerio.sdk.network.response.IxmeRioPlayerLiveResponse

/** Returns null when the request fails. */
suspend fun fetchLiveResponse(
    accessKey: String,
    campaignKey: String
): IxmeRioPlayerLiveResponse? {
    // Any Throwable from the call, not just network errors, yields null.
    return runCatching {
        IxmeRioPlayerServiceImpl().live(
            accessKey,
            campaignKey
        )
    }.getOrNull()
}
