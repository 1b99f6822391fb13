package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.network.request.IxmeRioPlayerEventTraceRequest

internal suspend fun sendPlayerEventTrace(request: IxmeRioPlayerEventTraceRequest) {
    // Failures are swallowed; sending a trace never throws to the caller.
    runCatching {
        val service = IxmeRioEventServiceImpl()
        service.sendPlayerEventTrace(request)
    }
}
