package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.IxmeRioCommonErrorData
import cloud.ixmerio.sdk.network.response.IxmeRioHostConfig
import cloud.ixmerio.sdk.network.response.IxmeRioShortformConfig
import kotlin.jvm.JvmStatic

internal class IxmeRioNetwork {

    companion object {

        @Volatile
        var hostConfig: IxmeRioHostConfig? = null

        @Volatile
        var shortsConfig: IxmeRioShortformConfig? = null

        @JvmStatic
        fun clearShortsConfig() {
            shortsConfig = null
        }

        @Throws(IxmeRioCommonError::class)
        suspend fun getSafeHostConfig(): IxmeRioHostConfig {
            // The access key is checked before the cache, so a missing key throws even when a
            // config is already cached.
            val accessKey = IxmeRioCommon.accessKey ?: throw IxmeRioCommonError(
                IxmeRioCommonErrorData.NOT_INITIALIZED_ACCESS_KEY
            )
            hostConfig?.let { return it }
            // A null result is stored as null, so the next call fetches again instead of reusing a
            // failure.
            return IxmeRioConfigServiceImpl().host(accessKey).also {
                hostConfig = it
            }
        }

        @Throws(IxmeRioCommonError::class)
        suspend fun getSafeShortsConfig(): IxmeRioShortformConfig {
            val accessKey = IxmeRioCommon.accessKey ?: throw IxmeRioCommonError(
                IxmeRioCommonErrorData.NOT_INITIALIZED_ACCESS_KEY
            )
            shortsConfig?.let { return it }
            return IxmeRioConfigServiceImpl().shortsConfig(accessKey).also {
                shortsConfig = it
            }
        }
    }
}
