/*
 * Opens the review-writing screen for a sample goods item identified by the link's id query
 * parameter.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.extension.getIntParameter
import app.navigation.ProductIntentFactory
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost

class SampleGoodsReviewDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {

    @Inject
    lateinit var createSampleGoodsReviewWriteIntent: ProductIntentFactory

    override val host = LinkHost.SAMPLE_GOODS_REVIEW

    override fun resolveIntent(
        context: Context,
        uri: Uri,
        channel: InternalLinkManager.LinkChannel,
    ): Intent {
        // 0 is the default passed to getIntParameter. The resulting value, whether 0 or a real id,
        // goes to the factory without any check.
        val sampleGoodsWebItemId = uri.getIntParameter("id", 0)
        return createSampleGoodsReviewWriteIntent.createIntent(context, sampleGoodsWebItemId)
    }
}
