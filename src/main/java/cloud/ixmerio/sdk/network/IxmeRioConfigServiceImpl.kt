package cloud.ixmerio.sdk.network

import android.net.Uri

import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.IxmeRioCommonErrorData
import cloud.ixmerio.sdk.network.response.IxmeRioHostConfig
import cloud.ixmerio.sdk.network.response.IxmeRioShortformConfig

import okhttp3.Request

internal class IxmeRioConfigServiceImpl: IxmeRioConfigService {

    @Throws(IxmeRioCommonError::class)
    override suspend fun host(accessKey: String): IxmeRioHostConfig {
        val api = accessKey

        // The access key becomes the first path segment, ahead of hosts.json.
        val url = Uri.parse("https://config.ixmerio.cloud/"+api+"/hosts.json").buildUpon().build().toString()
        val request = Request.Builder().url(url).get().build()
        // Runs the request on the IO dispatcher and parses the body into the config type
        val config = IxmeRioNetworkModule.configInitializedSetting<IxmeRioHostConfig>(request)

        // A config missing campaign or shortform is unusable, so it is rejected rather than
        // returned.
        if(config.campaign == null || config.shortform == null){
            throw IxmeRioCommonError(IxmeRioCommonErrorData.NOT_INITIALIZED_CONFIG)
        }

        return config
    }

    @Throws(IxmeRioCommonError::class)
    override suspend fun shortsConfig(accessKey: String): IxmeRioShortformConfig {
        val api = accessKey
        // Same host as host(); only the file name after the key differs.
        val urlBuilder = Uri.parse("https://config.ixmerio.cloud/" + "$api/sdk_shorts_settings.json").buildUpon()
        val real = urlBuilder.build().toString()
        val request: Request = Request.Builder().url(real).get().build()
        val config = IxmeRioNetworkModule.configInitializedSetting<IxmeRioShortformConfig>(request)

        // Needs both an API endpoint and sdk.detailUrl. A null sdk also fails this check.
        if(config.shortformApiEndpoint == null || config.sdk?.detailUrl == null){
            throw IxmeRioCommonError(IxmeRioCommonErrorData.NOT_INITIALIZED_CONFIG)
        }

        return config
    }
}
