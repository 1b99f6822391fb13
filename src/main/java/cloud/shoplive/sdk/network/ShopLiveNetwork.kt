/*
 * Caches the host and shortform configs for the whole process, fetching each on first request and
 * reusing it afterwards. clearShortsConfig drops only the shortform cache, so the next
 * getSafeShortsConfig call fetches it again.
 */
package cloud.shoplive.sdk.network

import cloud.shoplive.sdk.common.ShopLiveCommon
import cloud.shoplive.sdk.common.ShopLiveCommonError
import cloud.shoplive.sdk.common.ShopLiveCommonErrorData
import cloud.shoplive.sdk.network.response.ShopLiveHostConfig
import cloud.shoplive.sdk.network.response.ShopLiveShortformConfig
import kotlin.jvm.JvmStatic

internal class ShopLiveNetwork {

    companion object {

        /**
         * Volatile, so a config written after a fetch on one thread is visible to callers on other
         * threads.
         */
        @Volatile
        var hostConfig: ShopLiveHostConfig? = null

        @Volatile
        var shortsConfig: ShopLiveShortformConfig? = null

        @JvmStatic
        fun clearShortsConfig() {
            shortsConfig = null
        }

        @Throws(ShopLiveCommonError::class)
        suspend fun getSafeHostConfig(): ShopLiveHostConfig {
            // The access key is checked before the cache, so a null key is refused with
            // NOT_INITIALIZED_ACCESS_KEY even when a config is cached.
            val accessKey = ShopLiveCommon.accessKey ?: throw ShopLiveCommonError(
                ShopLiveCommonErrorData.NOT_INITIALIZED_ACCESS_KEY
            )
            hostConfig?.let { return it }
            // The cache is written only after a successful fetch; a thrown error leaves it empty,
            // and the next call tries again.
            return ShopLiveConfigServiceImpl().host(accessKey).also {
                hostConfig = it
            }
        }

        @Throws(ShopLiveCommonError::class)
        suspend fun getSafeShortsConfig(): ShopLiveShortformConfig {
            val accessKey = ShopLiveCommon.accessKey ?: throw ShopLiveCommonError(
                ShopLiveCommonErrorData.NOT_INITIALIZED_ACCESS_KEY
            )
            shortsConfig?.let { return it }
            return ShopLiveConfigServiceImpl().shortsConfig(accessKey).also {
                shortsConfig = it
            }
        }
    }
}
