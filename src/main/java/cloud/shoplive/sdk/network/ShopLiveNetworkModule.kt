/*
 * Builds OkHttp requests, runs them asynchronously from the IO dispatcher, and returns either a
 * value of a reified type or a downloaded file. call and multipartCall go through internalCall,
 * which adds UTM parameters, caller query parameters and merged headers before internalResult
 * enqueues the request. download takes the same URL and header steps and ends in downloadResult.
 * The configInitializedSetting overloads skip the UTM and header steps. Every path suspends the
 * coroutine until the callback resumes it, and cancels the HTTP call if the coroutine is
 * cancelled.
 */
package cloud.shoplive.sdk.network

import android.content.Context
import android.net.Uri

import cloud.shoplive.sdk.common.ShopLiveCommon
import cloud.shoplive.sdk.common.ShopLiveCommonNetwork

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import java.io.File

object ShopLiveNetworkModule {

    enum class Method {
        GET, POST, PUT, DELETE
    }

    /**
     * PublishedApi lets the public inline functions below inline this internal function into their
     * callers. Any query string already in the endpoint is kept, and the UTM values are appended
     * after it.
     */
    @PublishedApi internal suspend inline fun <reified T> internalCall(endpoint: String, method: Method, requestBody: RequestBody?, queries: Map<String, Any?>? = null, headers: Map<String, String> = emptyMap()): T {
        val requestBuilder = Request.Builder()
        val urlBuilder = Uri.parse(endpoint).buildUpon().apply {
            ShopLiveCommon.utmSource?.takeIf { it.isNotEmpty() }?.let {
                appendQueryParameter("utm_source", it)
            }
            ShopLiveCommon.utmMedium?.takeIf { it.isNotEmpty() }?.let {
                appendQueryParameter("utm_medium", it)
            }
            ShopLiveCommon.utmCampaign?.takeIf { it.isNotEmpty() }?.let {
                appendQueryParameter("utm_campaign", it)
            }
            ShopLiveCommon.utmContent?.takeIf { it.isNotEmpty() }?.let {
                appendQueryParameter("utm_content", it)
            }
            // Caller queries come after the UTM values; null values are skipped and the rest use
            // toString, so mapOf("page" to 2, "q" to null) adds only page=2.
            queries?.forEach { (k, v) ->
                v?.let { appendQueryParameter(k, it.toString()) }
            }
        }.build().toString()

        val mergeHeaders = headers.toMutableMap()
        // Shared headers are applied last, so they replace any caller header with the same key.
        mergeHeaders.putAll(ShopLiveCommonNetwork.header)
        // OkHttp's method() rejects a null body for POST or PUT and any body for GET, so method
        // and requestBody must agree.
        val actualRequest = requestBuilder
            .url(url = urlBuilder)
            .headers(mergeHeaders.toHeaders())
            .method(method.name, requestBody)
            .build()

        return actualRequest.internalResult()
    }

    /**
     * T is reified, so the callback built by cont.asCallback can be typed to the requested result.
     */
    @PublishedApi internal suspend inline fun <reified T> Request.internalResult(): T {
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { cont ->
                val client = provideOkHttpClient(this@internalResult.asClientInterceptor()).newCall(this@internalResult)
                // Cancelling the coroutine cancels the in-flight OkHttp call.
                cont.invokeOnCancellation {
                    client.cancel()
                }
                // Firebase Performance tracks the call through this enqueue; the callback holds
                // cont and resumes the coroutine with the result or an error.
                FirebasePerfOkHttpClient.enqueue(client, cont.asCallback())
            }
        }
    }

    /**
     * Same flow as internalResult, but the callback is given the destination file and the
     * coroutine resumes with a File.
     */
    @PublishedApi internal suspend inline fun Request.downloadResult(file: File): File {
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { cont ->
                val client = provideOkHttpClient(this@downloadResult.asClientInterceptor()).newCall(this@downloadResult)
                cont.invokeOnCancellation {
                    client.cancel()
                }
                FirebasePerfOkHttpClient.enqueue(client, cont.asCallback(file))
            }
        }
    }

    /**
     * Serializes requestBodyData to UTF-8 JSON with Gson; null sends no body, which works for GET
     * but makes OkHttp reject POST and PUT.
     */
    internal suspend inline fun <reified T> call(method: Method, endpoint: String, requestBodyData: Any? = null, queries: Map<String, Any?>? = null, headers: Map<String, String> = emptyMap()): T {
        val requestBody = requestBodyData?.let { requestData ->
            Gson().toJson(requestData).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        }
        return internalCall(endpoint, method, requestBody, queries, headers)
    }

    /** The same fetch for a request the caller has already built. */
    internal suspend inline fun <reified T> configInitializedSetting(request: Request): T = request.internalResult()

    /**
     * JvmName keeps this function's JVM signature separate from the Request.downloadResult
     * extension, which also compiles to a method taking a Request and a File.
     */
    @JvmName("downloadResultOf")
    internal suspend fun downloadResult(request: Request, file: File): File = request.downloadResult(file)

    /**
     * A plain GET to a config URL built from the access key and endpoint, with no UTM parameters
     * and no shared headers.
     */
    internal suspend inline fun <reified T> configInitializedSetting(accessKey: String, endpoint: String): T {
        val requestBuilder = Request.Builder()
        val urlBuilder = Uri.parse("https://config.sdk.example/" + accessKey + "/" + endpoint).buildUpon()
            .build().toString()

        val actualRequest = requestBuilder
            .url(url = urlBuilder)
            .get()
            .build()

        return actualRequest.internalResult()
    }

    /**
     * Takes the same URL and header steps as internalCall, always with GET and no body, and writes
     * the response to a file.
     */
    @Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")
    suspend inline fun download(endpoint: String, savedFile: File? = null,queries: Map<String, Any?>? = null,  headers: Map<String, String> = emptyMap()): File {
        val requestBuilder = Request.Builder()
        val urlBuilder = Uri.parse(endpoint).buildUpon().apply {
            ShopLiveCommon.utmSource?.takeIf { it.isNotEmpty() }?.let {
                appendQueryParameter("utm_source", it)
            }
            ShopLiveCommon.utmMedium?.takeIf { it.isNotEmpty() }?.let {
                appendQueryParameter("utm_medium", it)
            }
            ShopLiveCommon.utmCampaign?.takeIf { it.isNotEmpty() }?.let {
                appendQueryParameter("utm_campaign", it)
            }
            ShopLiveCommon.utmContent?.takeIf { it.isNotEmpty() }?.let {
                appendQueryParameter("utm_content", it)
            }
            queries?.forEach { (k, v) ->
                v?.let { appendQueryParameter(k, it.toString()) }
            }
        }.build().toString()

        val mergeHeaders = headers.toMutableMap()
        mergeHeaders.putAll(ShopLiveCommonNetwork.header)
        val actualRequest = requestBuilder
            .url(url = urlBuilder)
            .headers(mergeHeaders.toHeaders())
            .method(Method.GET.name, null)
            .build()

        // Without savedFile, the file is saved in the cache directory under the endpoint's last
        // path segment, or the current time in milliseconds when there is none; a Context must be
        // stored in ShopLiveCommon.atomicContext.
        val tempFile = savedFile ?: File(ShopLiveCommon.getCacheDirectory(ShopLiveCommon.atomicContext.get() as Context).absolutePath, Uri.parse(endpoint).lastPathSegment ?: System.currentTimeMillis().toString() )
        return actualRequest.downloadResult(tempFile)
    }

    /**
     * POST with a body the caller has already built, such as a multipart body, passed to
     * internalCall unchanged, so the body's own content type is sent.
     */
    @Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")
    suspend inline fun <reified T> multipartCall(endpoint: String, requestBody: RequestBody?, queries: Map<String, Any?>? = null,headers: Map<String, String> = emptyMap()): T {
        return internalCall(endpoint, Method.POST, requestBody, queries, headers)
    }
}
