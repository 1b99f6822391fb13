package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.network.request.IxmeRioShortformEventTraceRequest

internal suspend fun sendShortformEventTrace(request: IxmeRioShortformEventTraceRequest) {
    // Failures are swallowed; sending a trace never throws to the caller.
    runCatching {
        val service = IxmeRioEventServiceImpl()
        service.sendShortformEventTrace(request)
    }
}
