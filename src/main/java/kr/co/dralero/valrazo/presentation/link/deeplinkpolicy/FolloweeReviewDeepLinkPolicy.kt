/*
 * Turns a followee-review link into the review detail screen. It reads the article id from the
 * uri's id parameter and passes it to the injected detail factory.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.extension.getIntParameter
import app.navigation.ProductDetailIntents
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import dagger.hilt.android.qualifiers.ApplicationContext

class FolloweeReviewDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {

    @Inject
    lateinit var createReviewDetailIntent: ProductDetailIntents

    override val host: LinkHost
        get() = LinkHost.FOLLOWEE_REVIEW

    override fun resolveIntent(@ApplicationContext context: Context, uri: Uri, channel: InternalLinkManager.LinkChannel): Intent {
        // 0 is passed as the default for the id parameter, and the value goes to the factory
        // unchecked.
        val articleId = uri.getIntParameter("id", 0)
        return createReviewDetailIntent.createIntent(context, articleId, null, null, false)
    }
}
