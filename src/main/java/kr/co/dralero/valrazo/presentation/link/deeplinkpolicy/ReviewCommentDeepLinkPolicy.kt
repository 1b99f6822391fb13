/*
 * Builds a review detail intent from two link query values: "id" gives the goods id and "comment"
 * gives the review id.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import app.extension.getIntParameter
import app.navigation.ProductDetailIntents
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class ReviewCommentDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {
    @Inject
    lateinit var createReviewDetailIntent: ProductDetailIntents

    override val host: LinkHost = LinkHost.REVIEW_COMMENT

    override fun resolveIntent(@ApplicationContext context: Context, uri: Uri, channel: InternalLinkManager.LinkChannel): Intent {
        val goodsId = uri.getIntParameter("id", 0)
        // The "comment" value is what reaches the factory as reviewId. Both ids are read with 0 as
        // the default.
        val commentId = uri.getIntParameter("comment", 0)
        // section is passed as null and bestOnly as false on every call; only the two ids vary
        // between links.
        return createReviewDetailIntent.createIntent(context = context, goodsId = goodsId, reviewId = commentId, section = null, bestOnly = false)
    }
}
