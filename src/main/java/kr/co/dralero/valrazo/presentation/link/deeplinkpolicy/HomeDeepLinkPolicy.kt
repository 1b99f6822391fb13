/*
 * Sends every home link to the main screen's home tab; the URI and channel are never read, so all
 * such links give one intent.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import app.navigation.MainTabIntentFactory
import javax.inject.Inject

/** Opens the home tab for links of the home host. */
class HomeDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {
    /**
     * Set by field injection; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mainIntent: MainTabIntentFactory

    override val host: LinkHost = LinkHost.HOME

    override fun resolveIntent(context: Context, uri: Uri, channel: InternalLinkManager.LinkChannel): Intent {
        // Always MainTab.HOME, whatever the link carries.
        return mainIntent.openTab(context, MainTab.HOME)
    }
}
