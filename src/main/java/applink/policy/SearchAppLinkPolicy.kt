/*
 * Maps any web path starting with /search to the fixed in-app product search link, dropping the
 * path and any query. Errors are logged and the original uri is returned.
 */
package applink.policy

import android.net.Uri
import javax.inject.Inject
import timber.log.Timber

class SearchAppLinkPolicy @Inject constructor() : AppLinkPolicy {

    override fun matches(uri: Uri): Boolean = uri.path?.startsWith("/search") ?: false

    override fun convert(uri: Uri): Uri {
        return try {
            Uri.Builder()
                .scheme("valrazo.link")
                .authority("product-search")
                .build()
        } catch (e: Exception) {
            Timber.e(e)
            uri
        }
    }
}
