package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.network.request.IxmeRioEventRequest
import com.google.gson.Gson

internal suspend fun sendConversionEvent(
    data: IxmeRioConversionData
) {
    // Any failure, including a IxmeRioCommonError from the service, is swallowed, so callers
    // never see conversion errors.
    runCatching {
        val service = IxmeRioEventServiceImpl()
        // Null products stay null rather than an empty list; the timestamp is taken at send time.
        service.conversion(
            IxmeRioEventRequest(
                IxmeRioCommon.anonId,
                Gson().toJson(data),
                "SDK",
                IxmeRioCommon.ceId,
                IxmeRioCommon.adIdentifier,
                "a",
                data.products?.map { it.toRequest() },
                data.referrer,
                data.type,
                IxmeRioCommon.userId,
                data.orderId,
                System.currentTimeMillis()
            )
        )
    }
}
