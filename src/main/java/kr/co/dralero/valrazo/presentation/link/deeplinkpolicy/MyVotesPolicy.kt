/*
 * Sends every MY_VOTES link to the intent built by the injected CommunityMyListIntentFactory.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager.LinkChannel
import kr.co.dralero.valrazo.presentation.link.LinkHost
import app.navigation.CommunityMyListIntentFactory
import dagger.hilt.android.qualifiers.ApplicationContext

class MyVotesPolicy @Inject constructor() : DeepLinkPolicy {

    @Inject
    lateinit var createVoteMyQuestionIntent: CommunityMyListIntentFactory

    override val host: LinkHost
        get() = LinkHost.MY_VOTES

    /**
     * The URI and channel are ignored and the result depends only on the context given to
     * createIntent, so query parameters on these links have no effect.
     */
    override fun resolveIntent(@ApplicationContext context: Context, uri: Uri, channel: LinkChannel): Intent {
        return createVoteMyQuestionIntent.createIntent(context)
    }
}
