/*
 * Sends every one-on-one-ask link to the question screen; neither the URI nor the channel is read,
 * so each such link gives one intent.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import app.navigation.ChallengeIntentFactory
import javax.inject.Inject

/** Opens the one-on-one question screen for links of its host. */
class OneOnOneAskDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {
    /**
     * Set by field injection; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var createQuestionIntent: ChallengeIntentFactory

    override val host: LinkHost = LinkHost.ONE_ON_ONE_ASK

    override fun resolveIntent(context: Context, uri: Uri, channel: InternalLinkManager.LinkChannel): Intent {
        // Only the context reaches the factory.
        return createQuestionIntent.createIntent(context)
    }
}
