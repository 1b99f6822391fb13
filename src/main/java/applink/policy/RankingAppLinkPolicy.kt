/*
 * Maps any web path starting with /rankings to the fixed in-app ranking main link, dropping the
 * path and query. Errors are logged and the original uri is returned.
 */
package applink.policy

import android.net.Uri
import javax.inject.Inject
import timber.log.Timber

class RankingAppLinkPolicy @Inject constructor() : AppLinkPolicy {

    override fun matches(uri: Uri): Boolean = uri.path?.startsWith("/rankings") ?: false

    override fun convert(uri: Uri): Uri {
        return try {
            Uri.Builder()
                .scheme("valrazo.link")
                .authority("valrazo-rank-main")
                .build()
        } catch (e: Exception) {
            Timber.e(e)
            uri
        }
    }
}
