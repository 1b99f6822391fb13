/*
 * Maps /products web links to an in-app product information link, using the first all-digit path
 * segment as product_id. The original uri is returned when no such segment exists or on error.
 */
package applink.policy

import android.net.Uri
import android.text.TextUtils
import javax.inject.Inject
import timber.log.Timber

class ProductsAppLinkPolicy @Inject constructor() : AppLinkPolicy {

    override fun matches(uri: Uri): Boolean = uri.path?.startsWith("/products") ?: false

    override fun convert(uri: Uri): Uri {
        return try {
            val productId = uri.pathSegments.firstOrNull { TextUtils.isDigitsOnly(it) }
                ?: return uri

            Uri.parse("valrazo.link://product-information?product_id=$productId")
        } catch (e: Exception) {
            Timber.e(e)
            uri
        }
    }
}
