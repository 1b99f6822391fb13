/*
 * Builds a conversion event request from caller data and identity values held in ShopLiveCommon,
 * then posts it through ShopLiveEventServiceImpl.
 */
package cloud.shoplive.sdk.network

import cloud.shoplive.sdk.common.ShopLiveCommon
import cloud.shoplive.sdk.network.request.ShopLiveEventRequest
import com.google.gson.Gson

internal suspend fun sendConversionEvent(
    data: ShopLiveConversionData
) {
    // runCatching captures and drops any failure, including host config errors, so the caller gets
    // no error.
    runCatching {
        val service = ShopLiveEventServiceImpl()
        // Arguments are positional, so their order must match the ShopLiveEventRequest
        // constructor; the whole data object is also sent as a JSON string.
        service.conversion(
            ShopLiveEventRequest(
                ShopLiveCommon.anonId,
                Gson().toJson(data),
                "SDK",
                ShopLiveCommon.ceId,
                ShopLiveCommon.adIdentifier,
                "a",
                data.products?.map { it.toRequest() },
                data.referrer,
                data.type,
                ShopLiveCommon.userId,
                data.orderId,
                System.currentTimeMillis()
            )
        )
    }
}
