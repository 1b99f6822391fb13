/*
 * Maps a my-review link to the written-review screen, choosing the opening tab from the query.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager.LinkChannel
import kr.co.dralero.valrazo.presentation.link.LinkHost
import app.navigation.MyWrittenReviewIntent

class MyReviewDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {
    override val host = LinkHost.MY_REVIEW

    @Inject
    lateinit var createMyWrittenReviewIntent: MyWrittenReviewIntent

    override fun resolveIntent(context: Context, uri: Uri, channel: LinkChannel): Intent {
        // Only an absent tab parameter falls back to "all"; any value that is present, known or
        // not, is forwarded to the factory unchecked.
        val tabRawValue = uri.getQueryParameter("tab") ?: "all"
        return createMyWrittenReviewIntent.createIntent(context, tabRawValue)
    }
}
