/*
 * Builds the intent for a review-write deep link. It reads review_id as an integer and gets
 * encrypted_product_id through DeepLinkProductIdConverter, then passes both with the context to
 * SearchResultIntents.createIntent. Both injected fields must be set before resolveIntent runs.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.extension.getIntParameter
import app.navigation.SearchResultIntents
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.DeepLinkProductIdConverter
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager.LinkChannel
import kr.co.dralero.valrazo.presentation.link.LinkHost

class GgomReviewWriteDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {
    @Inject
    lateinit var deepLinkProductIdConverter: DeepLinkProductIdConverter

    @Inject
    lateinit var createGgomReviewWriteIntent: SearchResultIntents

    override val host: LinkHost
        get() = LinkHost.VALRAZO_AD_EVENT_REVIEW_MODIFY

    override fun resolveIntent(
        context: Context,
        uri: Uri,
        channel: LinkChannel
    ): Intent {
        // 0 is passed as the default for review_id.
        val reviewId = uri.getIntParameter("review_id", 0)
        // The converter receives the whole uri and the parameter name, not a raw value, so it does
        // the lookup itself.
        val encryptedProductId =
            deepLinkProductIdConverter.getEncryptedProductId(uri, "encrypted_product_id")
        return createGgomReviewWriteIntent.createIntent(context, encryptedProductId, reviewId)
    }
}
