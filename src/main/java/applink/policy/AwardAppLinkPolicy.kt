/*
 * Maps award web paths to an in-app award link that carries either a year or an award id as a
 * query parameter. Any exception is logged and the original uri is returned.
 */
package applink.policy

import android.net.Uri
import javax.inject.Inject
import timber.log.Timber

class AwardAppLinkPolicy @Inject constructor() : AppLinkPolicy {

    override fun matches(uri: Uri): Boolean = uri.path?.startsWith("/awards") ?: false

    override fun convert(uri: Uri): Uri = try {
        val converted = Uri.Builder()
            .scheme("valrazo.link")
            .authority("valrazo-award")

        val segments = uri.pathSegments
        val (key, value) = when {
            // "/awards/home/{year}" -> by year
            segments.getOrNull(1) == "home" -> "year" to segments.getOrNull(2)
            // "/awards/{id}" -> by award id
            else -> "award_id" to segments.getOrNull(1)
        }

        // Missing or non-numeric values add no parameter, so /awards/home/abc yields a bare award
        // link, while /awards/home/2024 adds year=2024.
        value?.toIntOrNull()?.let {
            converted.appendQueryParameter(key, it.toString())
        }

        converted.build()
    } catch (e: Exception) {
        Timber.e(e)
        uri
    }
}
