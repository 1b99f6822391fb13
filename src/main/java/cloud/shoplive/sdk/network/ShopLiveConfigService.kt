/*
 * Declares two suspending fetches of remote configuration for an access key, host settings and
 * shortform settings, each declared to throw ShopLiveCommonError.
 */
package cloud.shoplive.sdk.network

import cloud.shoplive.sdk.common.ShopLiveCommonError
import cloud.shoplive.sdk.network.response.ShopLiveHostConfig
import cloud.shoplive.sdk.network.response.ShopLiveShortformConfig

interface ShopLiveConfigService {
    @Throws(ShopLiveCommonError::class)
    suspend fun host(accessKey: String): ShopLiveHostConfig
    @Throws(ShopLiveCommonError::class)
    suspend fun shortsConfig(accessKey: String): ShopLiveShortformConfig
}
