/*
 * Routes /curators/{id} web paths to an in-app curator home link, or
 * /curators/{id}/collections/{cid} to a collections link. A non-numeric curator id, a missing
 * collection id or any failure falls back to the original uri.
 */
package applink.policy

import android.net.Uri
import javax.inject.Inject

class CuratorsAppLinkPolicy @Inject constructor() : AppLinkPolicy {

    override fun matches(uri: Uri): Boolean {
        return uri.pathSegments.firstOrNull() == "curators"
    }

    override fun convert(uri: Uri): Uri = runCatching {
        val segments = uri.pathSegments
        val curatorId = segments.getOrNull(1)?.toIntOrNull() ?: return@runCatching uri

        when {
            segments.getOrNull(2) == "collections" ->
                buildCollectionsUri(segments, curatorId)

            else ->
                buildHomeUri(uri, curatorId)
        }
    }.getOrElse {
        uri
    } ?: uri

    fun buildHomeUri(originalUri: Uri, curatorId: Int): Uri {
        return Uri.Builder()
            .scheme("valrazo.link")
            .authority("curators-home")
            .appendQueryParameter("curator_id", curatorId.toString())
            .apply {
                // Copies each original query parameter after curator_id, keeping only the first
                // value per name because getQueryParameter returns only the first.
                originalUri.queryParameterNames.forEach { key ->
                    val value = originalUri.getQueryParameter(key)
                    if (value != null) {
                        appendQueryParameter(key, value)
                    }
                }
            }
            .build()
    }

    fun buildCollectionsUri(segments: List<String>, curatorId: Int): Uri? {
        val collectionId = segments.getOrNull(3)?.toIntOrNull() ?: return null

        return Uri.Builder()
            .scheme("valrazo.link")
            .authority("curators-collections")
            .appendQueryParameter("curator_id", curatorId.toString())
            .appendQueryParameter("collection_id", collectionId.toString())
            .build()
    }
}
