package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.network.response.IxmeRioPlayerLiveResponse

internal interface IxmeRioPlayerService {
    /**
     * Both keys select the campaign, and the result is nullable.
     */
    suspend fun live(accessKey: String, campaignKey: String): IxmeRioPlayerLiveResponse?
}
