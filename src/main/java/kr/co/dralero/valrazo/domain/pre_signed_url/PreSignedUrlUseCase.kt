/*
 * Uploads local files through presigned URLs and returns their storage keys. The repository
 * replies with JSON holding a url and a fields object, which are passed with the file to
 * saveDocument; a false result throws IllegalStateException, and the key comes from fields.
 */
package kr.co.dralero.valrazo.domain.pre_signed_url

import android.net.Uri
import app.extension.getLastPathSegment2
import app.storage.PreSignedUrlRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PreSignedUrlUseCase @Inject constructor(
    private val repository: PreSignedUrlRepository
) {

    companion object {
        const val URL_KEY = "url"
        const val FIELDS_KEY = "fields"
        const val KEY_KEY = "key"
    }

    /**
     * Parses the receiver afresh on each call; getString throws JSONException when the field is
     * missing.
     */
    private fun String.extractField(field: String): String =
        JSONObject(this).getString(field)


    suspend fun uploadFile(
        fileName : String = "",
        fileUri : String,
        resourceType: PreSignedUrlType,
    ): String {
        // With no name given, the name is taken from fileUri by getLastPathSegment2.
        val fileName = fileName.ifEmpty { fileUri.getLastPathSegment2() }
        val preSignedUrlResult = repository.resolveName(resourceType.type, fileName)
        // fields stays a JSON string, sent as is and parsed again for the key at the end.
        val fields = preSignedUrlResult.extractField(FIELDS_KEY)
        val url = preSignedUrlResult.extractField(URL_KEY)

        val uri = Uri.parse(fileUri)
        val result = repository.saveDocument(url,uri, resourceType.type, fields)

        if (!result) throw IllegalStateException("presigned url 의 result 가 false 입니다")

        return withContext(Dispatchers.Main) { fields.extractField(KEY_KEY) }
    }

    suspend fun uploadFiles(
        fileNames : List<String> = emptyList(),
        fileUris : List<Uri>,
        resourceType: PreSignedUrlType,
    ): List<String> = withContext(Dispatchers.IO) {
        // Without names, each Uri's string form is used, so names and Uris line up by position.
        val fileNames = fileNames.ifEmpty { fileUris.map { it.toString() } }

        val preSignedUrlFieldJson = repository.filterNames(resourceType.type, fileNames)

        /* 전송 */
        preSignedUrlFieldJson.mapIndexed { index, extractedFieldJson ->
            val fieldsObject = extractedFieldJson.extractField(FIELDS_KEY)
            val url = extractedFieldJson.extractField(URL_KEY)
            // Uploads run concurrently; reply i is paired with fileUris[i], so the reply list must
            // follow fileUris' order and be no longer, and awaitAll rethrows the first failure.
            async {
                val uri = fileUris[index]
                val result = repository.saveDocument(url, uri, resourceType.type, fieldsObject, )

                if (!result) throw IllegalStateException("presigned url 의 result 가 false 입니다")
            }
        }.awaitAll()


        /* 응답 */
        preSignedUrlFieldJson.map { it.extractField(FIELDS_KEY).extractField(KEY_KEY) }
    }

}
