/*
 * Opens another user's review screen for the nickname carried in the link's user query parameter.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation.StoreIntents
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost

class UserReviewDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {

    @Inject
    lateinit var otherUserReviewIntent: StoreIntents

    override val host = LinkHost.USER_REVIEW

    override fun resolveIntent(
        context: Context,
        uri: Uri,
        channel: InternalLinkManager.LinkChannel,
    ): Intent {
        // orEmpty turns a missing user parameter into an empty string, so createIntent always
        // receives a string rather than null.
        val otherUserNickname = uri.getQueryParameter("user").orEmpty()
        return otherUserReviewIntent.createIntent(context, otherUserNickname)
    }
}
