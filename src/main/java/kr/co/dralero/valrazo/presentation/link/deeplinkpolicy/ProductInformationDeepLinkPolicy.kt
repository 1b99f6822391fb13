/*
 * Resolves a product-information link to the product detail screen, or to no intent when no usable
 * product id can be derived. The id comes from the injected converter reading the id parameter.
 * The optional tab and the compatibility flag are read only after that id is accepted.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.DeepLinkProductIdConverter
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager.LinkChannel
import kr.co.dralero.valrazo.presentation.link.LinkHost
import app.navigation.ProductDetailActivityIntentFactory

class ProductInformationDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {
    override val host = LinkHost.PRODUCT_INFORMATION

    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    @Inject
    lateinit var deepLinkProductIdConverter: DeepLinkProductIdConverter

    override fun resolveIntent(context: Context, uri: Uri, channel: LinkChannel): Intent? {
        val productId = deepLinkProductIdConverter.getEncryptedProductId(uri, "id")
        // A null or blank id such as "  " becomes null, so let is skipped and the method returns
        // null instead of opening an empty product.
        return productId?.ifBlank { null }?.let {
            val scoreTabRawValue = uri.getQueryParameter("tab")
            // Standard Uri parsing: a missing parameter gives false, "false" or "0" give false,
            // and any other value gives true.
            val showSkinSuitabilityPopUp = uri.getBooleanQueryParameter(
                "show_compatibility",
                false
            )
            createProductDetailIntent.openCategory(
                context = context,
                encryptedProductId = it,
                tab = scoreTabRawValue,
                showCompatibility = showSkinSuitabilityPopUp,
            )
        }
    }
}
