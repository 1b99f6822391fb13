/*
 * Uploads a picture as a multipart form to a pre-signed URL and asks the backend for pre-signed
 * names through ApiService2. saveDocument decodes and PNG-encodes the image on the IO dispatcher,
 * then sends the form and reports success from the HTTP status. resolveName and filterNames send a
 * PreSignedUrlRequest and read the "data" field of the JSON reply.
 */
package kr.co.dralero.valrazo.data.pre_signed_url.repo

import android.content.Context
import android.net.Uri
import api.ApiService2
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import app.extension.getFileName
import app.keystore.ImageUtil
import presigned.PreSignedUrlRequest
import app.storage.PreSignedUrlRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class PreSignedUrlRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val webservice: ApiService2,
    @DispatcherQualifier(valraZoDispatchers = DispatcherType.IO)
    private val ioDispatcher: CoroutineDispatcher,
) : PreSignedUrlRepository {

    override suspend fun saveDocument(
        url: String,
        uri: Uri,
        imageType: String,
        fieldsJson: String,
    ): Boolean {
        // A null body means the rotated decode failed, so false is returned without any network
        // call.
        val requestBody = withContext(ioDispatcher) {
            buildMultipartRequest(imageType, uri, fieldsJson)
        } ?: return false
        val response = webservice.uploadToPresignedUrl(url, requestBody)

        val code = response.code()
        // Inclusive range: 200 and 207 count as success, while 208 or 301 do not.
        return code in HTTP_OK..HTTP_MULTI_STATUS
    }

    /**
     * Errors from the request or from the JSON parsing reach the caller unchanged, unlike
     * filterNames, which wraps them.
     */
    override suspend fun resolveName(resourceType: String, fileName: String?): String {
        return withContext(ioDispatcher) {
            webservice
                .requestPresignedUrls(PreSignedUrlRequest(resourceType, fileName, null))
                .string()
                .extractString("data")
        }
    }

    override suspend fun filterNames(
        resourceType: String,
        fileNames: List<String>
    ): List<String> {
        return try {
            withContext(ioDispatcher) {
                webservice
                    .requestPresignedUrls(
                        PreSignedUrlRequest(resourceType, fileNameList = fileNames)
                    )
                    .string()
                    .extractStringList("data")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The caller receives a generic Exception whose cause is the original failure, after
            // its trace has been printed.
            throw Exception(e)
        }
    }

    private fun buildMultipartRequest(
        imageType: String,
        uri: Uri,
        fieldsJson: String,
    ): MultipartBody? {
        val bitmap = ImageUtil.loadBitmap(context, uri)
        var imageBytes = with(ImageUtil) { bitmap.toPngBytes() }

        // Too large for this image type: re-encode from the alternatively decoded bitmap
        val maxSize = imageType.maxImageSize()
        // With REVIEW_IMAGE, 6 MiB (6,291,456 bytes) stays under the 10,485,760 limit and is kept;
        // for any other type it exceeds 5,242,880 and triggers the rotated reload.
        if (imageBytes.size > maxSize) {
            val rotatedBitmap = ImageUtil.loadRotatedBitmap(context, uri)
            // The re-encoded bytes are used without checking their size again.
            imageBytes = rotatedBitmap?.let { with(ImageUtil) { it.toPngBytes() } } ?: return null
        }

        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .also { builder ->
                parseJsonToMap(fieldsJson).forEach { (key, value) ->
                    builder.addFormDataPart(key, value)
                }
                // The file part is added after every form field from fieldsJson, in the key order
                // of the JSONObject.
                builder.addFormDataPart(
                    name = FILE_PART_NAME,
                    filename = uri.getFileName(context.contentResolver),
                    body = imageBytes.toRequestBody("application/octet-stream".toMediaType())
                )
            }
            .build()
    }

    private fun parseJsonToMap(json: String): Map<String, String> {
        // Throws JSONException if fieldsJson is not a JSON object.
        val jsonObject = JSONObject(json)
        return jsonObject.keys().asSequence().associateWith { key -> jsonObject.getString(key) }
    }

    private fun String.extractString(key: String) = JSONObject(this).getString(key)

    private fun String.extractStringList(key: String): List<String> {
        val jsonArray = JSONObject(this).getJSONArray(key)
        // Keeps the array order; throws if the key is missing or its value is not an array.
        return MutableList(jsonArray.length()) { index -> jsonArray.getString(index) }
    }

    /**
     * Only these two types get the 10 MiB limit; every other string, including unknown ones, gets
     * 5 MiB.
     */
    private fun String.maxImageSize(): Int = when (this) {
        REVIEW_IMAGE_TYPE, PRODUCT_REQUEST_INGREDIENT_IMAGE_TYPE -> MAX_LARGE_IMAGE_SIZE
        else -> MAX_IMAGE_SIZE
    }

    companion object {
        const val REVIEW_IMAGE_TYPE = "REVIEW_IMAGE"
        const val PRODUCT_REQUEST_INGREDIENT_IMAGE_TYPE =
            "PRODUCT_REQUEST_INGREDIENT_IMAGE"
        const val FILE_PART_NAME = "file"
        const val MAX_LARGE_IMAGE_SIZE = 10 * 1024 * 1024
        const val MAX_IMAGE_SIZE = 5 * 1024 * 1024
        const val HTTP_OK = 200

        const val HTTP_MULTI_STATUS = 207
    }
}
