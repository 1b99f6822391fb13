package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.network.response.IxmeRioPlayerLiveResponse

internal class IxmeRioPlayerServiceImpl : IxmeRioPlayerService {
    override suspend fun live(accessKey: String, campaignKey: String): IxmeRioPlayerLiveResponse? {
        // Keys go into the path as given, e.g. "ak" and "c1" give "/ak/live/c1.json".
        return IxmeRioNetworkModule.call<IxmeRioPlayerLiveResponse>(
            IxmeRioNetworkModule.Method.GET,
            "https://config.example/$accessKey/live/$campaignKey.json",
        )
    }

}
