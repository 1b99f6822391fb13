package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.network.response.IxmeRioHostConfig
import cloud.ixmerio.sdk.network.response.IxmeRioShortformConfig

/**
 * Loads configuration for an access key. Implementations throw IxmeRioCommonError instead of
 * returning incomplete config.
 */
interface IxmeRioConfigService {
    @Throws(IxmeRioCommonError::class)
    suspend fun host(accessKey: String): IxmeRioHostConfig
    @Throws(IxmeRioCommonError::class)
    suspend fun shortsConfig(accessKey: String): IxmeRioShortformConfig
}
