/*
 * Declares the suspending calls for conversion, player-trace and shortform-trace requests.
 * ShopLiveEventServiceImpl implements them, and the conversion and player-trace senders wrap their
 * calls in runCatching.
 */
package cloud.shoplive.sdk.network

import cloud.shoplive.sdk.common.ShopLiveCommonError
import cloud.shoplive.sdk.network.request.ShopLiveEventRequest
import cloud.shoplive.sdk.network.request.ShopLivePlayerEventTraceRequest
import cloud.shoplive.sdk.network.request.ShopLiveShortformEventTraceRequest
import kotlin.jvm.Throws

/**
 * Each call reports a failure by throwing ShopLiveCommonError.
 */
interface ShopLiveEventService {
    @Throws(ShopLiveCommonError::class)
    suspend fun conversion(request: ShopLiveEventRequest)

    @Throws(ShopLiveCommonError::class)
    suspend fun sendPlayerEventTrace(request: ShopLivePlayerEventTraceRequest)

    @Throws(ShopLiveCommonError::class)
    suspend fun sendShortformEventTrace(request: ShopLiveShortformEventTraceRequest)
}
