/*
 * Talks to the shortform upload endpoints: checking upload availability, creating a shortform
 * record, uploading the video with its thumbnail, and posting a new thumbnail. Each method builds
 * its URL, appends any tracking parameters that are set, and copies the shared headers. It then
 * runs an OkHttp call on the IO dispatcher inside a cancellable coroutine, enqueued through
 * Firebase Performance. The upload body is wrapped in ShopLiveNetworkMultipartRequestBody, so
 * written bytes become percentages for the constructor's listener, and init reports zero to that
 * same listener.
 */
package cloud.shoplive.sdk.network

import android.net.Uri
import androidx.annotation.Keep
import cloud.shoplive.sdk.common.ShopLiveCommon
import cloud.shoplive.sdk.common.ShopLiveCommonError
import cloud.shoplive.sdk.common.ShopLiveCommonErrorData
import cloud.shoplive.sdk.common.ShopLiveCommonNetwork
import cloud.shoplive.sdk.common.extension.debugShopLiveLog
import cloud.shoplive.sdk.network.request.ShopLiveShortformUploadRequest
import cloud.shoplive.sdk.network.response.ShopLiveShortformData
import cloud.shoplive.sdk.network.response.ShopLiveUploadAvailabilityData
import cloud.shoplive.sdk.network.response.ShopLiveUploadResult
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds one listener for its whole lifetime; both init and the video upload report progress to it.
 */
@Keep
internal class ShopLiveUploaderServiceImpl(private val listener: Listener) : ShopLiveUploaderService {

    @Keep
    internal interface Listener {
        /**
         * Receives progress as an integer percent: init sends 0, and upload sends truncated values
         * as bytes are written.
         */
        fun onProgress(progress: Int)
    }

    private val configService = ShopLiveConfigServiceImpl()


    /**
     * Progress adapter used by upload. It turns the running byte count into a percent truncated
     * toward zero: 1,500 of 4,000 bytes gives 37.5, which is reported as 37.
     */
    private val uploadProgressListener = object : ShopLiveNetworkMultipartRequestBody.Listener {
        override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
            val progress = ((bytesWritten * 1F /contentLength) * 100).toInt()
            debugShopLiveLog("upload progress >> $progress% bytesWritten=$bytesWritten, contentLength=${contentLength}}")
            listener.onProgress(progress)
        }
    }

    /**
     * Reports 0 percent to the listener without starting any request.
     */
    override fun init() {
        listener.onProgress(0)
    }

    /**
     * Builds the same base URL as the shortform service. A null key throws
     * NOT_INITIALIZED_ACCESS_KEY before the config is read, and the result ends in a slash.
     */
    private suspend fun getBaseShortsUrl(accessKey: String?): String {
        accessKey ?: throw ShopLiveCommonError(ShopLiveCommonErrorData.NOT_INITIALIZED_ACCESS_KEY)
        val config = ShopLiveNetwork.getSafeShortsConfig()

        return "${config.shortformApiEndpoint}/sdk/v1/$accessKey/"
    }

    /**
     * Fetches the availability data from shortform/uploadable, under ShopLiveCommon's access key,
     * with a GET that has no body.
     */
    override suspend fun checkForUploadAvailability(): ShopLiveUploadAvailabilityData {
        val method = ShopLiveNetworkModule.Method.GET
        val endpoint = "${getBaseShortsUrl(ShopLiveCommon.accessKey)}shortform/uploadable"
        // Tracking parameters are only appended when they are set
        val url = Uri.parse(endpoint).buildUpon().apply {
            if (!ShopLiveCommon.utmSource.isNullOrEmpty()) {
                appendQueryParameter("utm_source", ShopLiveCommon.utmSource.toString())
            }
            if (!ShopLiveCommon.utmMedium.isNullOrEmpty()) {
                appendQueryParameter("utm_medium", ShopLiveCommon.utmMedium.toString())
            }
            if (!ShopLiveCommon.utmCampaign.isNullOrEmpty()) {
                appendQueryParameter("utm_campaign", ShopLiveCommon.utmCampaign.toString())
            }
            if (!ShopLiveCommon.utmContent.isNullOrEmpty()) {
                appendQueryParameter("utm_content", ShopLiveCommon.utmContent.toString())
            }
        }.build().toString()
        // The headers are a copy of ShopLiveCommonNetwork.header; the empty starting map adds
        // nothing.
        val headers = mapOf<String, String>().toMutableMap().apply {
            putAll(ShopLiveCommonNetwork.header)
        }
        val request = Request.Builder()
            .url(url)
            .headers(headers.toHeaders())
            .method(method.name, null)
            .build()
        // Runs on IO and suspends until the callback resumes the continuation; cancelling the
        // coroutine cancels the call.
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { continuation ->
                val call = provideOkHttpClient(requestInterceptor(request))
                    .newCall(request)
                continuation.invokeOnCancellation {
                    call.cancel()
                }
                // Firebase Performance's wrapper enqueues the call with the given callback and
                // records the request's network metrics.
                FirebasePerfOkHttpClient.enqueue(call, requestCallback(continuation))
            }
        }
    }

    /**
     * Posts the upload request as JSON to shortform and returns the resulting shortform data.
     */
    override suspend fun createShortForm(data: ShopLiveShortformUploadRequest): ShopLiveShortformData {
        val method = ShopLiveNetworkModule.Method.POST
        val endpoint = "${getBaseShortsUrl(ShopLiveCommon.accessKey)}shortform"
        // Gson serializes the request into a UTF-8 JSON body.
        val requestBody = data?.let { Gson().toJson(it).toRequestBody("application/json; charset=utf-8".toMediaType()) }
        val url = Uri.parse(endpoint).buildUpon().apply {
            if (!ShopLiveCommon.utmSource.isNullOrEmpty()) {
                appendQueryParameter("utm_source", ShopLiveCommon.utmSource.toString())
            }
            if (!ShopLiveCommon.utmMedium.isNullOrEmpty()) {
                appendQueryParameter("utm_medium", ShopLiveCommon.utmMedium.toString())
            }
            if (!ShopLiveCommon.utmCampaign.isNullOrEmpty()) {
                appendQueryParameter("utm_campaign", ShopLiveCommon.utmCampaign.toString())
            }
            if (!ShopLiveCommon.utmContent.isNullOrEmpty()) {
                appendQueryParameter("utm_content", ShopLiveCommon.utmContent.toString())
            }
        }.build().toString()
        val headers = mapOf<String, String>().toMutableMap().apply {
            putAll(ShopLiveCommonNetwork.header)
        }
        val request = Request.Builder()
            .url(url)
            .headers(headers.toHeaders())
            .method(method.name, requestBody)
            .build()
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { continuation ->
                val call = provideOkHttpClient(requestInterceptor(request))
                    .newCall(request)
                continuation.invokeOnCancellation {
                    call.cancel()
                }
                FirebasePerfOkHttpClient.enqueue(call, requestCallback(continuation))
            }
        }
    }

    /**
     * Sends the video, the thumbnail and their metadata as one multipart form to the given
     * endpoint, reporting progress while the body is written.
     */
    override suspend fun upload(
        uploadEndpoint: String,
        sessionSecret: String,
        videoPath: String,
        thumbnailPath: String,
        videoWidth: Int,
        videoHeight: Int,
        videoDuration: Long
    ): ShopLiveUploadResult {
        // The files are only wrapped here. OkHttp streams their contents when it writes the body,
        // so both paths must still be readable at that point.
        val thumbnail = File(thumbnailPath)
        val video = File(videoPath)

        // The form fields go in this order: sessionSecret, image as JPEG, video as MP4, then
        // width, height and duration as decimal text (a width of 1080 is sent as "1080").
        val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("sessionSecret", sessionSecret)
            .addFormDataPart("image", thumbnail.name, thumbnail.asRequestBody("image/jpeg".toMediaType()))
            .addFormDataPart("video", video.name, video.asRequestBody("video/mp4".toMediaType()))
            .addFormDataPart("videoWidth", "$videoWidth")
            .addFormDataPart("videoHeight", "$videoHeight")
            .addFormDataPart("videoDuration", "$videoDuration")

        // Wrapping the multipart body sends every written byte through the counting sink, which
        // drives uploadProgressListener and so the outer listener.
        val requestBody = ShopLiveNetworkMultipartRequestBody(multipartBuilder.build(), uploadProgressListener)
        val method = ShopLiveNetworkModule.Method.POST
        // The upload endpoint is used as given, not under the shortform base URL; only the
        // tracking parameters are appended.
        val url = Uri.parse(uploadEndpoint).buildUpon().apply {
            if (!ShopLiveCommon.utmSource.isNullOrEmpty()) {
                appendQueryParameter("utm_source", ShopLiveCommon.utmSource.toString())
            }
            if (!ShopLiveCommon.utmMedium.isNullOrEmpty()) {
                appendQueryParameter("utm_medium", ShopLiveCommon.utmMedium.toString())
            }
            if (!ShopLiveCommon.utmCampaign.isNullOrEmpty()) {
                appendQueryParameter("utm_campaign", ShopLiveCommon.utmCampaign.toString())
            }
            if (!ShopLiveCommon.utmContent.isNullOrEmpty()) {
                appendQueryParameter("utm_content", ShopLiveCommon.utmContent.toString())
            }
        }.build().toString()
        val headers = mapOf<String, String>().toMutableMap().apply {
            putAll(ShopLiveCommonNetwork.header)
        }
        val request = Request.Builder()
            .url(url)
            .headers(headers.toHeaders())
            .method(method.name, requestBody)
            .build()
        // Same call pattern as above: IO dispatcher, cancellation cancels the call, and the
        // Firebase wrapper enqueues it.
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { continuation ->
                val call = provideOkHttpClient(requestInterceptor(request))
                    .newCall(request)
                continuation.invokeOnCancellation {
                    call.cancel()
                }
                FirebasePerfOkHttpClient.enqueue(call, requestCallback(continuation))
            }
        }
    }

    /**
     * Posts a multipart form holding one file to shortform/{shortsId}/thumbnail, under the
     * caller's access key.
     */
    override suspend fun updateThumbnail(
        accessKey: String?,
        thumbnailFile: File,
        shortsId: String
    ): ShopLiveShortformData {
        // The base URL is resolved first, so a null key throws before the file or the request is
        // touched.
        val shortsBaseUrl = getBaseShortsUrl(accessKey)
        // The single part is named "file" and is typed as JPEG.
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM).addFormDataPart("file", thumbnailFile.name, thumbnailFile.asRequestBody("image/jpeg".toMediaType()))
            .build()
            .let {
                // This listener only logs. It never reaches the outer listener, so thumbnail
                // writes do not change the reported percent.
                ShopLiveNetworkMultipartRequestBody(it, object : ShopLiveNetworkMultipartRequestBody.Listener {
                    override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
                        val progress = ((bytesWritten * 1F /contentLength) * 100).toInt()
                        debugShopLiveLog("thumbnail progress >> $progress% bytesWritten=$bytesWritten, contentLength=${contentLength}}")
                    }
                })
            }
        val method = ShopLiveNetworkModule.Method.POST
        val url = Uri.parse("${shortsBaseUrl}shortform/$shortsId/thumbnail").buildUpon().apply {
            if (!ShopLiveCommon.utmSource.isNullOrEmpty()) {
                appendQueryParameter("utm_source", ShopLiveCommon.utmSource.toString())
            }
            if (!ShopLiveCommon.utmMedium.isNullOrEmpty()) {
                appendQueryParameter("utm_medium", ShopLiveCommon.utmMedium.toString())
            }
            if (!ShopLiveCommon.utmCampaign.isNullOrEmpty()) {
                appendQueryParameter("utm_campaign", ShopLiveCommon.utmCampaign.toString())
            }
            if (!ShopLiveCommon.utmContent.isNullOrEmpty()) {
                appendQueryParameter("utm_content", ShopLiveCommon.utmContent.toString())
            }
        }.build().toString()
        val headers = mapOf<String, String>().toMutableMap().apply {
            putAll(ShopLiveCommonNetwork.header)
        }
        val request = Request.Builder()
            .url(url)
            .headers(headers.toHeaders())
            .method(method.name, requestBody)
            .build()
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { continuation ->
                val call = provideOkHttpClient(requestInterceptor(request))
                    .newCall(request)
                continuation.invokeOnCancellation {
                    call.cancel()
                }
                FirebasePerfOkHttpClient.enqueue(call, requestCallback(continuation))
            }
        }
    }
}
