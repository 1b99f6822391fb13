/*
 * Fetches two JSON config documents for an access key with HTTPS GET requests and rejects
 * incomplete ones. Each method puts the access key into the URL path and passes the request to
 * ShopLiveNetworkModule.configInitializedSetting for the fetch and parse. It then checks the
 * required fields before returning the result.
 */
package cloud.shoplive.sdk.network

import android.net.Uri

import cloud.shoplive.sdk.common.ShopLiveCommonError
import cloud.shoplive.sdk.common.ShopLiveCommonErrorData
import cloud.shoplive.sdk.network.response.ShopLiveHostConfig
import cloud.shoplive.sdk.network.response.ShopLiveShortformConfig

import okhttp3.Request

internal class ShopLiveConfigServiceImpl: ShopLiveConfigService {

    @Throws(ShopLiveCommonError::class)
    override suspend fun host(accessKey: String): ShopLiveHostConfig {
        val api = accessKey

        // No UTM parameters or shared headers are added to this request.
        val url = Uri.parse("https://config.shoplive.cloud/"+api+"/hosts.json").buildUpon().build().toString()
        val request = Request.Builder().url(url).get().build()
        // Runs the request on the IO dispatcher and parses the body into the config type
        val config = ShopLiveNetworkModule.configInitializedSetting<ShopLiveHostConfig>(request)

        // A parsed config missing either section counts as uninitialized, so this method returns
        // host configs only when both campaign and shortform are set.
        if(config.campaign == null || config.shortform == null){
            throw ShopLiveCommonError(ShopLiveCommonErrorData.NOT_INITIALIZED_CONFIG)
        }

        return config
    }

    @Throws(ShopLiveCommonError::class)
    override suspend fun shortsConfig(accessKey: String): ShopLiveShortformConfig {
        val api = accessKey
        val urlBuilder = Uri.parse("https://config.shoplive.cloud/" + "$api/sdk_shorts_settings.json").buildUpon()
        val real = urlBuilder.build().toString()
        val request: Request = Request.Builder().url(real).get().build()
        val config = ShopLiveNetworkModule.configInitializedSetting<ShopLiveShortformConfig>(request)

        // Both the shortform API endpoint and the SDK detail URL are required; a missing sdk block
        // fails here too, through the safe call.
        if(config.shortformApiEndpoint == null || config.sdk?.detailUrl == null){
            throw ShopLiveCommonError(ShopLiveCommonErrorData.NOT_INITIALIZED_CONFIG)
        }

        return config
    }
}
