/*
 * Resolves REVIEW_UPDATE links by reading a review id from the URI and passing it to the injected
 * ShareIntents factory.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.extension.getIntParameterOrNull
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager.LinkChannel
import kr.co.dralero.valrazo.presentation.link.LinkHost
import app.navigation.ShareIntents
import dagger.hilt.android.qualifiers.ApplicationContext

class ReviewUpdatePolicy @Inject constructor() : DeepLinkPolicy {

    @Inject
    lateinit var createReviewWriteIntent: ShareIntents

    override val host: LinkHost
        get() = LinkHost.REVIEW_UPDATE

    override fun resolveIntent(@ApplicationContext context: Context, uri: Uri, channel: LinkChannel): Intent {

        return with(uri) {
            // id is typed Int?, so a link without a usable "id" still produces an intent, with
            // reviewId = null passed to buildIntent.
            val id: Int? = getIntParameterOrNull("id")

            createReviewWriteIntent.buildIntent(context, reviewId = id)
        }
    }
}
