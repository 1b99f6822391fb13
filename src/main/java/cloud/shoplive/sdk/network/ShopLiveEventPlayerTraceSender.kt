/*
 * Posts one player event trace; runCatching discards any failure, so the caller never sees an
 * exception.
 */
package cloud.shoplive.sdk.network

import cloud.shoplive.sdk.network.request.ShopLivePlayerEventTraceRequest

internal suspend fun sendPlayerEventTrace(request: ShopLivePlayerEventTraceRequest) {
    runCatching {
        val service = ShopLiveEventServiceImpl()
        service.sendPlayerEventTrace(request)
    }
}
