package cloud.ixmerio.sdk.network

import android.net.Uri
import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.IxmeRioCommonNetwork
import cloud.ixmerio.sdk.network.request.IxmeRioEventRequest
import cloud.ixmerio.sdk.network.request.IxmeRioPlayerEventTraceRequest
import cloud.ixmerio.sdk.network.request.IxmeRioShortformEventTraceRequest
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends conversion and event-trace calls. Each method quietly returns without sending anything
 * when the access key or the matching campaign host is missing.
 */
class IxmeRioEventServiceImpl : IxmeRioEventService {
    @Throws(IxmeRioCommonError::class)
    override suspend fun conversion(request: IxmeRioEventRequest) {
        // With no access key there is nothing to put in the path, so the event is dropped and no
        // error is raised.
        val accessKey = IxmeRioCommon.accessKey ?: return
        // A missing campaign config and a missing conversion host both skip the call.
        val host = IxmeRioNetwork.getSafeHostConfig().campaign?.conversionTrackingHost ?: return

        val method = IxmeRioNetworkModule.Method.POST
        val path = "$host/v2/$accessKey/conversion/event"

        val query = mapOf<String, String>()

        // The whole request object becomes the body as UTF-8 JSON via Gson.
        val body = request?.let {
            val json = Gson().toJson(request)
            json.toRequestBody("application/json; charset=utf-8".toMediaType())
        }

        val okHttpRequestBuilder = Request.Builder()
        val uriBuilder = Uri.parse(path).buildUpon()
        IxmeRioCommon.run {
            // Each UTM value is added only when it is non-null and non-empty. The order is source,
            // medium, campaign, then content. For example, utmSource "app" with the rest unset
            // gives "?utm_source=app".
            if (!IxmeRioCommon.utmSource.isNullOrEmpty()) {
                uriBuilder.appendQueryParameter("utm_source", IxmeRioCommon.utmSource.toString())
            }
            if (!IxmeRioCommon.utmMedium.isNullOrEmpty()) {
                uriBuilder.appendQueryParameter("utm_medium", IxmeRioCommon.utmMedium.toString())
            }
            if (!IxmeRioCommon.utmCampaign.isNullOrEmpty()) {
                uriBuilder.appendQueryParameter(
                    "utm_campaign",
                    IxmeRioCommon.utmCampaign.toString()
                )
            }
            if (!IxmeRioCommon.utmContent.isNullOrEmpty()) {
                uriBuilder.appendQueryParameter(
                    "utm_content",
                    IxmeRioCommon.utmContent.toString()
                )
            }
        }
        val url = uriBuilder.build().toString()

        okHttpRequestBuilder.url(url)
        // The query map is empty, so the headers are exactly those from
        // IxmeRioCommonNetwork.getHeader(). OkHttp's toHeaders rejects invalid header names or
        // values with an exception.
        query.let {
            val headers = it.toMutableMap()
            headers.putAll(IxmeRioCommonNetwork.getHeader())
            okHttpRequestBuilder.headers(headers.toHeaders())
        }
        // This shadows the request parameter. From here on, request is the OkHttp request.
        val request = okHttpRequestBuilder.method(method.name, body)
            .build()
        // The caller stays suspended until the callback resumes the continuation, so this function
        // returns only after the call has finished.
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { cont: CancellableContinuation<Unit> ->
                val call = provideOkHttpClient(conversionInterceptor(request)).newCall(request)
                // Cancel the HTTP call when the coroutine is cancelled
                cont.invokeOnCancellation { call.cancel() }
                // The call goes through Firebase Performance so its network metrics are recorded.
                FirebasePerfOkHttpClient.enqueue(call, conversionCallback(cont))
            }
        }
    }

    /**
     * Sends a player event trace to the campaign event-trace host.
     */
    @Throws(IxmeRioCommonError::class)
    override suspend fun sendPlayerEventTrace(request: IxmeRioPlayerEventTraceRequest) {
        val accessKey = IxmeRioCommon.accessKey ?: return
        val host = IxmeRioNetwork.getSafeHostConfig().campaign?.eventTraceHost ?: return

        val method = IxmeRioNetworkModule.Method.POST
        val path = "$host/v2/$accessKey/campaign/eventTrace"

        val query = mapOf<String, String>()

        val body = request?.let {
            val json = Gson().toJson(request)
            json.toRequestBody("application/json; charset=utf-8".toMediaType())
        }

        val okHttpRequestBuilder = Request.Builder()
        val uriBuilder = Uri.parse(path).buildUpon()
        IxmeRioCommon.run {
            if (!IxmeRioCommon.utmSource.isNullOrEmpty()) {
                uriBuilder.appendQueryParameter("utm_source", IxmeRioCommon.utmSource.toString())
            }
            if (!IxmeRioCommon.utmMedium.isNullOrEmpty()) {
                uriBuilder.appendQueryParameter("utm_medium", IxmeRioCommon.utmMedium.toString())
            }
            if (!IxmeRioCommon.utmCampaign.isNullOrEmpty()) {
                uriBuilder.appendQueryParameter(
                    "utm_campaign",
                    IxmeRioCommon.utmCampaign.toString()
                )
            }
            if (!IxmeRioCommon.utmContent.isNullOrEmpty()) {
                uriBuilder.appendQueryParameter(
                    "utm_content",
                    IxmeRioCommon.utmContent.toString()
                )
            }
        }
        val url = uriBuilder.build().toString()

        okHttpRequestBuilder.url(url)
        query.let {
            val headers = it.toMutableMap()
            headers.putAll(IxmeRioCommonNetwork.getHeader())
            okHttpRequestBuilder.headers(headers.toHeaders())
        }
        // This shadows the request parameter. From here on, request is the OkHttp request.
        val request = okHttpRequestBuilder.method(method.name, body)
            .build()
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { cont: CancellableContinuation<Unit> ->
                val call = provideOkHttpClient(eventTraceInterceptor(request)).newCall(request)
                // Cancel the HTTP call when the coroutine is cancelled
                cont.invokeOnCancellation { call.cancel() }
                FirebasePerfOkHttpClient.enqueue(call, eventTraceCallback(cont))
            }
        }
    }

    /**
     * Sends a shortform event trace. It uses the same event-trace host as player traces.
     */
    @Throws(IxmeRioCommonError::class)
    override suspend fun sendShortformEventTrace(request: IxmeRioShortformEventTraceRequest) {
        val accessKey = IxmeRioCommon.accessKey ?: return
        val host = IxmeRioNetwork.getSafeHostConfig().campaign?.eventTraceHost ?: return

        val method = IxmeRioNetworkModule.Method.POST
        // This differs from the player path only in the v1 version and the shortform segment.
        val path = "$host/v1/$accessKey/shortform/eventTrace"

        val query = mapOf<String, String>()

        val body = request?.let {
            val json = Gson().toJson(request)
            json.toRequestBody("application/json; charset=utf-8".toMediaType())
        }

        val okHttpRequestBuilder = Request.Builder()
        val uriBuilder = Uri.parse(path).buildUpon()
        IxmeRioCommon.run {
            if (!IxmeRioCommon.utmSource.isNullOrEmpty()) {
                uriBuilder.appendQueryParameter("utm_source", IxmeRioCommon.utmSource.toString())
            }
            if (!IxmeRioCommon.utmMedium.isNullOrEmpty()) {
                uriBuilder.appendQueryParameter("utm_medium", IxmeRioCommon.utmMedium.toString())
            }
            if (!IxmeRioCommon.utmCampaign.isNullOrEmpty()) {
                uriBuilder.appendQueryParameter(
                    "utm_campaign",
                    IxmeRioCommon.utmCampaign.toString()
                )
            }
            if (!IxmeRioCommon.utmContent.isNullOrEmpty()) {
                uriBuilder.appendQueryParameter(
                    "utm_content",
                    IxmeRioCommon.utmContent.toString()
                )
            }
        }
        val url = uriBuilder.build().toString()

        okHttpRequestBuilder.url(url)
        query.let {
            val headers = it.toMutableMap()
            headers.putAll(IxmeRioCommonNetwork.getHeader())
            okHttpRequestBuilder.headers(headers.toHeaders())
        }
        // This shadows the request parameter. From here on, request is the OkHttp request.
        val request = okHttpRequestBuilder.method(method.name, body)
            .build()
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { cont: CancellableContinuation<Unit> ->
                val call =
                    provideOkHttpClient(shortformEventTraceInterceptor(request)).newCall(request)
                // Cancel the HTTP call when the coroutine is cancelled
                cont.invokeOnCancellation { call.cancel() }
                FirebasePerfOkHttpClient.enqueue(call, shortformEventTraceCallback(cont))
            }
        }
    }
}
