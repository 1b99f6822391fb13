/*
 * Sends three kinds of events as JSON POST requests: conversions, player event traces and
 * shortform event traces. Each method reads the access key from ShopLiveCommon and a host from the
 * cached host config, and returns silently when either is null. It then builds the URL with UTM
 * parameters, adds the shared headers and enqueues the call from the IO dispatcher. The coroutine
 * stays suspended until the callback for that event type resumes it, and cancelling the coroutine
 * cancels the HTTP call. Errors thrown by getSafeHostConfig reach the caller.
 */
package cloud.shoplive.sdk.network

import android.net.Uri
import cloud.shoplive.sdk.common.ShopLiveCommon
import cloud.shoplive.sdk.common.ShopLiveCommonError
import cloud.shoplive.sdk.common.ShopLiveCommonNetwork
import cloud.shoplive.sdk.network.request.ShopLiveEventRequest
import cloud.shoplive.sdk.network.request.ShopLivePlayerEventTraceRequest
import cloud.shoplive.sdk.network.request.ShopLiveShortformEventTraceRequest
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

class ShopLiveEventServiceImpl : ShopLiveEventService {
    @Throws(ShopLiveCommonError::class)
    override suspend fun conversion(request: ShopLiveEventRequest) {
        // A null access key ends the call before any config fetch, so no request is sent and
        // nothing is thrown.
        val accessKey = ShopLiveCommon.accessKey ?: return
        // This may fetch the host config on first use, which can throw; a config without a
        // conversion tracking host makes the call a no-op.
        val host = ShopLiveNetwork.getSafeHostConfig().campaign?.conversionTrackingHost ?: return

        val method = ShopLiveNetworkModule.Method.POST
        // The path has the form {host}/v2/{accessKey}/conversion/event, so the host must be a full
        // base URL.
        val path = "$host/v2/$accessKey/conversion/event"

        val query = mapOf<String, String>()

        // The request is serialized with Gson and sent as UTF-8 JSON.
        val body = request?.let {
            val json = Gson().toJson(request)
            json.toRequestBody("application/json; charset=utf-8".toMediaType())
        }

        val okHttpRequestBuilder = Request.Builder()
        val uriBuilder = Uri.parse(path).buildUpon()
        // UTM values are appended in the order source, medium, campaign, content, each only when
        // it is non-null and non-empty.
        ShopLiveCommon.run {
            if (!ShopLiveCommon.utmSource.isNullOrEmpty()) {
                uriBuilder.appendQueryParameter("utm_source", ShopLiveCommon.utmSource.toString())
            }
            if (!ShopLiveCommon.utmMedium.isNullOrEmpty()) {
                uriBuilder.appendQueryParameter("utm_medium", ShopLiveCommon.utmMedium.toString())
            }
            if (!ShopLiveCommon.utmCampaign.isNullOrEmpty()) {
                uriBuilder.appendQueryParameter(
                    "utm_campaign",
                    ShopLiveCommon.utmCampaign.toString()
                )
            }
            if (!ShopLiveCommon.utmContent.isNullOrEmpty()) {
                uriBuilder.appendQueryParameter(
                    "utm_content",
                    ShopLiveCommon.utmContent.toString()
                )
            }
        }
        val url = uriBuilder.build().toString()

        okHttpRequestBuilder.url(url)
        // Headers start from the empty query map, so the request carries only the headers from
        // ShopLiveCommonNetwork.getHeader().
        query.let {
            val headers = it.toMutableMap()
            headers.putAll(ShopLiveCommonNetwork.getHeader())
            okHttpRequestBuilder.headers(headers.toHeaders())
        }
        // From here on, this local request shadows the parameter; the body was already built from
        // the parameter.
        val request = okHttpRequestBuilder.method(method.name, body)
            .build()
        // The enqueue is issued inside withContext(Dispatchers.IO), and OkHttp then runs the call
        // on its own dispatcher threads.
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { cont: CancellableContinuation<Unit> ->
                val call = provideOkHttpClient(conversionInterceptor(request)).newCall(request)
                // Cancel the HTTP call when the coroutine is cancelled
                cont.invokeOnCancellation { call.cancel() }
                // FirebasePerfOkHttpClient.enqueue wraps OkHttp's enqueue with Firebase
                // Performance tracking; conversionCallback receives cont and is what resumes the
                // coroutine.
                FirebasePerfOkHttpClient.enqueue(call, conversionCallback(cont))
            }
        }
    }

    @Throws(ShopLiveCommonError::class)
    override suspend fun sendPlayerEventTrace(request: ShopLivePlayerEventTraceRequest) {
        // Same early returns as conversion, but the host comes from the campaign's eventTraceHost.
        val accessKey = ShopLiveCommon.accessKey ?: return
        val host = ShopLiveNetwork.getSafeHostConfig().campaign?.eventTraceHost ?: return

        val method = ShopLiveNetworkModule.Method.POST
        // The path has the form {host}/v2/{accessKey}/campaign/eventTrace.
        val path = "$host/v2/$accessKey/campaign/eventTrace"

        val query = mapOf<String, String>()

        val body = request?.let {
            val json = Gson().toJson(request)
            json.toRequestBody("application/json; charset=utf-8".toMediaType())
        }

        val okHttpRequestBuilder = Request.Builder()
        val uriBuilder = Uri.parse(path).buildUpon()
        // Same UTM order and non-empty rule as in conversion.
        ShopLiveCommon.run {
            if (!ShopLiveCommon.utmSource.isNullOrEmpty()) {
                uriBuilder.appendQueryParameter("utm_source", ShopLiveCommon.utmSource.toString())
            }
            if (!ShopLiveCommon.utmMedium.isNullOrEmpty()) {
                uriBuilder.appendQueryParameter("utm_medium", ShopLiveCommon.utmMedium.toString())
            }
            if (!ShopLiveCommon.utmCampaign.isNullOrEmpty()) {
                uriBuilder.appendQueryParameter(
                    "utm_campaign",
                    ShopLiveCommon.utmCampaign.toString()
                )
            }
            if (!ShopLiveCommon.utmContent.isNullOrEmpty()) {
                uriBuilder.appendQueryParameter(
                    "utm_content",
                    ShopLiveCommon.utmContent.toString()
                )
            }
        }
        val url = uriBuilder.build().toString()

        okHttpRequestBuilder.url(url)
        query.let {
            val headers = it.toMutableMap()
            headers.putAll(ShopLiveCommonNetwork.getHeader())
            okHttpRequestBuilder.headers(headers.toHeaders())
        }
        val request = okHttpRequestBuilder.method(method.name, body)
            .build()
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { cont: CancellableContinuation<Unit> ->
                val call = provideOkHttpClient(eventTraceInterceptor(request)).newCall(request)
                // Cancel the HTTP call when the coroutine is cancelled
                cont.invokeOnCancellation { call.cancel() }
                // Uses the event trace interceptor and callback; otherwise the flow matches
                // conversion.
                FirebasePerfOkHttpClient.enqueue(call, eventTraceCallback(cont))
            }
        }
    }

    @Throws(ShopLiveCommonError::class)
    override suspend fun sendShortformEventTrace(request: ShopLiveShortformEventTraceRequest) {
        val accessKey = ShopLiveCommon.accessKey ?: return
        // Uses the same eventTraceHost as the player trace, but posts to the v1 shortform path.
        val host = ShopLiveNetwork.getSafeHostConfig().campaign?.eventTraceHost ?: return

        val method = ShopLiveNetworkModule.Method.POST
        // The path has the form {host}/v1/{accessKey}/shortform/eventTrace.
        val path = "$host/v1/$accessKey/shortform/eventTrace"

        val query = mapOf<String, String>()

        val body = request?.let {
            val json = Gson().toJson(request)
            json.toRequestBody("application/json; charset=utf-8".toMediaType())
        }

        val okHttpRequestBuilder = Request.Builder()
        val uriBuilder = Uri.parse(path).buildUpon()
        ShopLiveCommon.run {
            if (!ShopLiveCommon.utmSource.isNullOrEmpty()) {
                uriBuilder.appendQueryParameter("utm_source", ShopLiveCommon.utmSource.toString())
            }
            if (!ShopLiveCommon.utmMedium.isNullOrEmpty()) {
                uriBuilder.appendQueryParameter("utm_medium", ShopLiveCommon.utmMedium.toString())
            }
            if (!ShopLiveCommon.utmCampaign.isNullOrEmpty()) {
                uriBuilder.appendQueryParameter(
                    "utm_campaign",
                    ShopLiveCommon.utmCampaign.toString()
                )
            }
            if (!ShopLiveCommon.utmContent.isNullOrEmpty()) {
                uriBuilder.appendQueryParameter(
                    "utm_content",
                    ShopLiveCommon.utmContent.toString()
                )
            }
        }
        val url = uriBuilder.build().toString()

        okHttpRequestBuilder.url(url)
        query.let {
            val headers = it.toMutableMap()
            headers.putAll(ShopLiveCommonNetwork.getHeader())
            okHttpRequestBuilder.headers(headers.toHeaders())
        }
        val request = okHttpRequestBuilder.method(method.name, body)
            .build()
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { cont: CancellableContinuation<Unit> ->
                val call =
                    provideOkHttpClient(shortformEventTraceInterceptor(request)).newCall(request)
                // Cancel the HTTP call when the coroutine is cancelled
                cont.invokeOnCancellation { call.cancel() }
                // Uses the shortform interceptor and callback; otherwise the flow matches the
                // other two sends.
                FirebasePerfOkHttpClient.enqueue(call, shortformEventTraceCallback(cont))
            }
        }
    }
}
