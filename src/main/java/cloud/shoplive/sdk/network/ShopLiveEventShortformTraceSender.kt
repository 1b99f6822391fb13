/*
 * Posts one shortform event trace; runCatching swallows every failure, so the caller gets no error
 * or result.
 */
package cloud.shoplive.sdk.network

import cloud.shoplive.sdk.network.request.ShopLiveShortformEventTraceRequest

internal suspend fun sendShortformEventTrace(request: ShopLiveShortformEventTraceRequest) {
    runCatching {
        val service = ShopLiveEventServiceImpl()
        service.sendShortformEventTrace(request)
    }
}
