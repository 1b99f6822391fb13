/*
 * Rewrites web links whose first path segment already names an in-app screen. It swaps the scheme
 * and host for the app scheme and leaves the path and query as they are.
 */
package applink.policy

import android.net.Uri
import androidx.core.net.toUri
import javax.inject.Inject

class LegacyPathAppLinkPolicy @Inject constructor() : AppLinkPolicy {

    private val supportedPaths = listOf(
        "valrazo-rank",
        "product-search",
        "valrazo-award",
        "goods-view",
        "product-information",
        "curators-home",
        "curators-collections",
    )

    override fun matches(uri: Uri): Boolean {
        val path = uri.pathSegments.firstOrNull() ?: return false
        return path in supportedPaths
    }

    override fun convert(uri: Uri): Uri = rewriteSchemeWithoutQueryEdit(uri.toString()).toUri()

    fun rewriteSchemeWithoutQueryEdit(url: String): String {
        return when {
            url.startsWith("$HTTP_PREFIX$WWW_PREFIX") -> url.replace("$HTTP_PREFIX$WWW_PREFIX", "valrazo.link://")
            url.startsWith("$HTTPS_PREFIX$WWW_PREFIX") -> url.replace("$HTTPS_PREFIX$WWW_PREFIX", "valrazo.link://")
            url.startsWith(HTTP_PREFIX) -> url.replace("$HTTP_PREFIX${WWW_PREFIX.removePrefix("www.")}", "valrazo.link://")
            url.startsWith(HTTPS_PREFIX) -> url.replace("$HTTPS_PREFIX${WWW_PREFIX.removePrefix("www.")}", "valrazo.link://")
            else -> url
        }
    }

    companion object {
        const val WWW_PREFIX = "www.shop.example/"

        const val HTTP_PREFIX = "http://"
        const val HTTPS_PREFIX = "https://"
    }
}
