/*
 * Sends every today-benefit link to the benefits screen; neither the URI nor the channel is read,
 * so each such link gives one intent.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import app.navigation.PhotoIntentFactory
import javax.inject.Inject

/** Opens the today's benefits screen for links of its host. */
class TodayBenefitDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {
    /**
     * Set by field injection; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var createTodayBenefitsIntent: PhotoIntentFactory

    override val host: LinkHost = LinkHost.TODAY_BENEFIT

    override fun resolveIntent(context: Context, uri: Uri, channel: InternalLinkManager.LinkChannel): Intent {
        // Only the context reaches the factory.
        return createTodayBenefitsIntent.createIntent(context)
    }
}
