/*
 * Turns http or https links on either shop host into in-app links by handing them to an injected
 * policy. A null result means the link is unsupported or no policy matches it.
 */
package applink.policy

import android.net.Uri
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppLinkConverter @Inject constructor(
    private val policies: @JvmSuppressWildcards Set<AppLinkPolicy>,
) {
    fun convert(uri: Uri): Uri? {
        if (!isSupportedUri(uri)) return null

        // When several policies match, the set's iteration order decides which one wins.
        val matchedPolicy = policies.firstOrNull { it.matches(uri) } ?: return null
        return matchedPolicy.convert(uri)
    }

    fun isSupportedUri(uri: Uri): Boolean =
        (uri.authority in listOf(HOST, WWW_HOST)) &&
                (uri.scheme in listOf("http", "https"))

    companion object {
        const val HOST = "shop.example"
        const val WWW_HOST = "www.shop.example"
    }
}
