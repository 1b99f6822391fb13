package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.network.request.IxmeRioEventRequest
import cloud.ixmerio.sdk.network.request.IxmeRioPlayerEventTraceRequest
import cloud.ixmerio.sdk.network.request.IxmeRioShortformEventTraceRequest
import kotlin.jvm.Throws

/**
 * Each call reports a failure by throwing IxmeRioCommonError.
 */
interface IxmeRioEventService {
    @Throws(IxmeRioCommonError::class)
    suspend fun conversion(request: IxmeRioEventRequest)

    @Throws(IxmeRioCommonError::class)
    suspend fun sendPlayerEventTrace(request: IxmeRioPlayerEventTraceRequest)

    @Throws(IxmeRioCommonError::class)
    suspend fun sendShortformEventTrace(request: IxmeRioShortformEventTraceRequest)
}
