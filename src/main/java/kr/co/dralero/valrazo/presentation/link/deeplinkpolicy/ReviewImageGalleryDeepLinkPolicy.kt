/*
 * Opens the review photo gallery for the product named in the link. It returns null when the
 * converter yields no usable product id.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.DeepLinkProductIdConverter
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager.LinkChannel
import kr.co.dralero.valrazo.presentation.link.LinkHost
import app.navigation.ReviewListIntents

class ReviewImageGalleryDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {
    override val host = LinkHost.REVIEW_IMAGE_GALLERY

    @Inject
    lateinit var reviewPhotoGalleryIntent: ReviewListIntents

    @Inject
    lateinit var deepLinkProductIdConverter: DeepLinkProductIdConverter

    override fun resolveIntent(context: Context, uri: Uri, channel: LinkChannel): Intent? {
        val productId = deepLinkProductIdConverter.getEncryptedProductId(uri, REVIEW_GALLERY_PRODUCT_ID_QUERY_KEY)
        // Blank ids count as missing ones, so ?product= yields null rather than a gallery for an
        // empty id.
        return productId?.ifBlank { null }?.let { reviewPhotoGalleryIntent.createIntent(context, it) }
    }
}

/**
 * Query key under which gallery links carry the product; it differs from the id key read by the
 * product-information policy.
 */
private const val REVIEW_GALLERY_PRODUCT_ID_QUERY_KEY = "product"
