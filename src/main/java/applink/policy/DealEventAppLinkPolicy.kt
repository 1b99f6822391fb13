/*
 * Maps deal-event web links to an in-app deal-event link. The id comes from the id query parameter
 * first, then from the first all-digit path segment. Otherwise, or on error, the original uri is
 * returned.
 */
package applink.policy

import android.net.Uri
import android.text.TextUtils
import javax.inject.Inject
import timber.log.Timber

class DealEventAppLinkPolicy @Inject constructor() : AppLinkPolicy {

    override fun matches(uri: Uri): Boolean = uri.path?.startsWith("/deal-event") ?: false

    override fun convert(uri: Uri): Uri {
        return try {
            val eventId = uri.getQueryParameter("id")
                ?: uri.pathSegments.firstOrNull { TextUtils.isDigitsOnly(it) }
                ?: return uri

            val newUri = "valrazo.link://deal-event?id=${Uri.encode(eventId)}"
            Uri.parse(newUri)
        } catch (e: Exception) {
            Timber.e(e)
            uri
        }
    }
}
