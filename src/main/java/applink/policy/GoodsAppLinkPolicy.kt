/*
 * Maps /goods/{productNo} web links to an in-app goods view link keyed by the first all-digit path
 * segment. The original uri is returned when no such segment exists or on error.
 */
package applink.policy

import android.net.Uri
import android.text.TextUtils
import javax.inject.Inject
import timber.log.Timber

class GoodsAppLinkPolicy @Inject constructor() : AppLinkPolicy {

    override fun matches(uri: Uri): Boolean = uri.pathSegments.firstOrNull() == "goods"

    override fun convert(uri: Uri): Uri {
        return try {
            // goods/{productNo}
            val productNo = uri.pathSegments.firstOrNull { TextUtils.isDigitsOnly(it) }
                ?: return uri

            val uriBuilder = StringBuilder("valrazo.link://goods-view?no=$productNo")
            uriBuilder.appendQuery(uri.encodedQuery.orEmpty())

            Uri.parse(uriBuilder.toString())
        } catch (e: Exception) {
            Timber.e(e)
            uri
        }
    }
}
