/*
 * Sends the shortform requests for collections, edit filters, lookups by id and related items, and
 * every one follows the same path. Each method builds an endpoint under the access-key base URL,
 * appends any tracking query parameters that are set, adds the shared headers from
 * ShopLiveCommonNetwork, and makes an OkHttp call from the request. The call runs on the IO
 * dispatcher inside a cancellable coroutine, so the suspend function returns only once the
 * enqueued callback resumes it. A null access key throws before any request is built.
 */
package cloud.shoplive.sdk.network

import android.net.Uri

import cloud.shoplive.sdk.common.ShopLiveCommon
import cloud.shoplive.sdk.common.ShopLiveCommonError
import cloud.shoplive.sdk.common.ShopLiveCommonErrorData
import cloud.shoplive.sdk.common.ShopLiveCommonNetwork
import cloud.shoplive.sdk.network.request.ShopLiveShortformCollectionRequest
import cloud.shoplive.sdk.network.request.ShopLiveShortformRelatedRequest
import cloud.shoplive.sdk.network.response.ShopLiveShortformCollectionResponse
import cloud.shoplive.sdk.network.response.ShopLiveShortformFilterResponse

import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class ShopLiveShortformServiceImpl : ShopLiveShortformService {

    /**
     * Builds the prefix that every endpoint here is added to. It ends in a slash, so paths are
     * appended without one: key "k" gives "<shortformApiEndpoint>/sdk/v1/k/" and then
     * ".../sdk/v1/k/shortform/collection". A null key throws ShopLiveCommonError with
     * NOT_INITIALIZED_ACCESS_KEY.
     */
    private suspend fun getBaseShortsUrl(accessKey: String?): String {
        return accessKey?.let {
            "${ShopLiveNetwork.getSafeShortsConfig().shortformApiEndpoint}/sdk/v1/$it/"
        } ?: throw ShopLiveCommonError(ShopLiveCommonErrorData.NOT_INITIALIZED_ACCESS_KEY)
    }

    /**
     * Posts the collection request as JSON and suspends until the response callback completes the
     * continuation.
     */
    override suspend fun collection(
        accessKey: String?,
        request: ShopLiveShortformCollectionRequest?,
    ): ShopLiveShortformCollectionResponse {
        val method = ShopLiveNetworkModule.Method.POST
        val baseUrl = getBaseShortsUrl(accessKey)
        val url = "${baseUrl}shortform/collection"

        val headers = emptyMap<String, String>()
        // Gson serializes the request object into a UTF-8 JSON body; a null request leaves the
        // body null.
        val body = request?.let {
            Gson().toJson(it).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        }

        // The URL goes through Android's Uri builder, so the tracking values are percent-encoded
        // as query parameters.
        val requestBuilder = Request.Builder()
            .let { builder ->
                val uriBuilder = Uri.parse(url).buildUpon()
                // Each tracking parameter is appended only when it is non-null and non-empty, in
                // the order source, medium, campaign, content. With only utmSource "app" set, the
                // URL ends in "?utm_source=app".
                if (!ShopLiveCommon.utmSource.isNullOrEmpty()) {
                    uriBuilder.appendQueryParameter("utm_source", ShopLiveCommon.utmSource.toString())
                }
                if (!ShopLiveCommon.utmMedium.isNullOrEmpty()) {
                    uriBuilder.appendQueryParameter("utm_medium", ShopLiveCommon.utmMedium.toString())
                }
                if (!ShopLiveCommon.utmCampaign.isNullOrEmpty()) {
                    uriBuilder.appendQueryParameter("utm_campaign", ShopLiveCommon.utmCampaign.toString())
                }
                if (!ShopLiveCommon.utmContent.isNullOrEmpty()) {
                    uriBuilder.appendQueryParameter("utm_content", ShopLiveCommon.utmContent.toString())
                }
                builder.url(uriBuilder.build().toString())
            }
            .headers(headers.toMutableMap().apply {
                putAll(ShopLiveCommonNetwork.getHeader())
            }.toHeaders())
            .method(method.name, body)

        val okRequest = requestBuilder
            .build()

        // The client is created and the call enqueued on the IO dispatcher.
        // suspendCancellableCoroutine then keeps the caller suspended until the continuation
        // handed to the callback is resumed.
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { continuation ->
                val call = provideOkHttpClient(
                    responseInterceptor(okRequest),
                ).newCall(okRequest)

                // This is registered before enqueue, so cancelling the coroutine at any point also
                // cancels the HTTP call instead of leaving it running.
                continuation.invokeOnCancellation {
                    call.cancel()
                }
                // The continuation goes only to this callback, so the function's result or
                // exception is whatever the callback resumes it with.
                call.enqueue(responseCallback(continuation))
            }
        }
    }

    /**
     * Fetches the video edit filters with a GET that has no body.
     */
    override suspend fun filters(
        accessKey: String?,
    ): ShopLiveShortformFilterResponse {
        val method = ShopLiveNetworkModule.Method.GET
        val baseUrl = getBaseShortsUrl(accessKey)
        val url = "${baseUrl}video/edit/filters"

        val headers = emptyMap<String, String>()
        // A GET carries no body, so null is passed to method().
        val body = null

        val requestBuilder = Request.Builder()
            .let { builder ->
                val uriBuilder = Uri.parse(url).buildUpon()
                if (!ShopLiveCommon.utmSource.isNullOrEmpty()) {
                    uriBuilder.appendQueryParameter("utm_source", ShopLiveCommon.utmSource.toString())
                }
                if (!ShopLiveCommon.utmMedium.isNullOrEmpty()) {
                    uriBuilder.appendQueryParameter("utm_medium", ShopLiveCommon.utmMedium.toString())
                }
                if (!ShopLiveCommon.utmCampaign.isNullOrEmpty()) {
                    uriBuilder.appendQueryParameter("utm_campaign", ShopLiveCommon.utmCampaign.toString())
                }
                if (!ShopLiveCommon.utmContent.isNullOrEmpty()) {
                    uriBuilder.appendQueryParameter("utm_content", ShopLiveCommon.utmContent.toString())
                }
                builder.url(uriBuilder.build().toString())
            }
            .headers(headers.toMutableMap().apply {
                putAll(ShopLiveCommonNetwork.getHeader())
            }.toHeaders())
            .method(method.name, body)

        val okRequest = requestBuilder
            .build()

        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { continuation ->
                val call = provideOkHttpClient(
                    responseInterceptor(okRequest),
                ).newCall(okRequest)

                continuation.invokeOnCancellation {
                    call.cancel()
                }
                call.enqueue(responseCallback(continuation))
            }
        }
    }

    /**
     * Looks up shortform entries by id with a GET, sending the ids as a query parameter instead of
     * in a body.
     */
    override suspend fun get(
        accessKey: String?,
        ids: List<String>,
    ): ShopLiveShortformCollectionResponse {
        val method = ShopLiveNetworkModule.Method.GET
        val baseUrl = getBaseShortsUrl(accessKey)
        val url = "${baseUrl}shortform/ids"

        // Empty ids are dropped before joining, so ["a", "", "b"] becomes "a,b". An empty list
        // still sends ids as an empty string, and keepEmpty is sent as the text "true".
        val query = mapOf<String, Any?>(
            "ids" to ids.filter { it.isNotEmpty() }.joinToString(","),
            "keepEmpty" to true
        )
        val body = null

        val requestBuilder = Request.Builder()
            .let { builder ->
                val uriBuilder = Uri.parse(url).buildUpon()
                if (!ShopLiveCommon.utmSource.isNullOrEmpty()) {
                    uriBuilder.appendQueryParameter("utm_source", ShopLiveCommon.utmSource.toString())
                }
                if (!ShopLiveCommon.utmMedium.isNullOrEmpty()) {
                    uriBuilder.appendQueryParameter("utm_medium", ShopLiveCommon.utmMedium.toString())
                }
                if (!ShopLiveCommon.utmCampaign.isNullOrEmpty()) {
                    uriBuilder.appendQueryParameter("utm_campaign", ShopLiveCommon.utmCampaign.toString())
                }
                if (!ShopLiveCommon.utmContent.isNullOrEmpty()) {
                    uriBuilder.appendQueryParameter("utm_content", ShopLiveCommon.utmContent.toString())
                }
                // The id parameters come after the tracking ones; any entry with a null value is
                // skipped.
                for (param in query) {
                    if (param.value != null) {
                        uriBuilder.appendQueryParameter(param.key, param.value.toString())
                    }
                }
                builder.url(uriBuilder.build().toString())
            }
            .headers(emptyMap<String, String>().toMutableMap().apply {
                putAll(ShopLiveCommonNetwork.getHeader())
            }.toHeaders())
            .method(method.name, body)

        val okRequest = requestBuilder
            .build()

        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { continuation ->
                val call = provideOkHttpClient(
                    responseInterceptor(okRequest),
                ).newCall(okRequest)

                continuation.invokeOnCancellation {
                    call.cancel()
                }
                call.enqueue(responseCallback(continuation))
            }
        }
    }

    /**
     * Posts the related-items request as JSON to shortform/related and, like collection, returns a
     * collection response.
     */
    override suspend fun related(
        accessKey: String?,
        request: ShopLiveShortformRelatedRequest?,
    ): ShopLiveShortformCollectionResponse {
        val method = ShopLiveNetworkModule.Method.POST
        val baseUrl = getBaseShortsUrl(accessKey)
        val url = "${baseUrl}shortform/related"

        val headers = emptyMap<String, String>()
        // The request is serialized exactly as in collection, as UTF-8 JSON.
        val body = request?.let {
            Gson().toJson(it).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        }

        val requestBuilder = Request.Builder()
            .let { builder ->
                val uriBuilder = Uri.parse(url).buildUpon()
                if (!ShopLiveCommon.utmSource.isNullOrEmpty()) {
                    uriBuilder.appendQueryParameter("utm_source", ShopLiveCommon.utmSource.toString())
                }
                if (!ShopLiveCommon.utmMedium.isNullOrEmpty()) {
                    uriBuilder.appendQueryParameter("utm_medium", ShopLiveCommon.utmMedium.toString())
                }
                if (!ShopLiveCommon.utmCampaign.isNullOrEmpty()) {
                    uriBuilder.appendQueryParameter("utm_campaign", ShopLiveCommon.utmCampaign.toString())
                }
                if (!ShopLiveCommon.utmContent.isNullOrEmpty()) {
                    uriBuilder.appendQueryParameter("utm_content", ShopLiveCommon.utmContent.toString())
                }
                builder.url(uriBuilder.build().toString())
            }
            .headers(headers.toMutableMap().apply {
                putAll(ShopLiveCommonNetwork.getHeader())
            }.toHeaders())
            .method(method.name, body)

        val okRequest = requestBuilder
            .build()

        // Runs on IO and resumes through the same callback path as the other methods.
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { continuation ->
                val call = provideOkHttpClient(
                    responseInterceptor(okRequest),
                ).newCall(okRequest)

                continuation.invokeOnCancellation {
                    call.cancel()
                }
                call.enqueue(responseCallback(continuation))
            }
        }
    }
}
