/*
 * Resolves PRODUCT_REVIEW links to a review-screen intent: the injected DeepLinkProductIdConverter
 * extracts the product id, and the factory's openShare receives it.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.DeepLinkProductIdConverter
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager.LinkChannel
import kr.co.dralero.valrazo.presentation.link.LinkHost
import app.navigation.ProductReviewActivityIntentFactory
import dagger.hilt.android.qualifiers.ApplicationContext

class ProductReviewPolicy @Inject constructor() : DeepLinkPolicy {

    @Inject
    lateinit var createProductReviewIntent: ProductReviewActivityIntentFactory

    @Inject
    lateinit var deepLinkProductIdConverter: DeepLinkProductIdConverter

    override val host: LinkHost
        get() = LinkHost.PRODUCT_REVIEW

    override fun resolveIntent(@ApplicationContext context: Context, uri: Uri, channel: LinkChannel): Intent {

        // getProductId returns a nullable id. When it returns null, the policy still builds an
        // intent, with productId set to 0, instead of failing.
        val no = deepLinkProductIdConverter.getProductId(uri) ?: 0

        return createProductReviewIntent.openShare(context, productId = no)
    }
}
