/*
 * Handles MY_NEWS links. buildIntents gives a main intent on the MY tab and resolveIntent gives
 * the WelcomeIntentFactory intent; neither reads the uri, so every such link produces the same
 * pair.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager.LinkChannel
import kr.co.dralero.valrazo.presentation.link.LinkHost
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import app.navigation.MainTabIntentFactory
import app.navigation.WelcomeIntentFactory

class MyNewsDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {

    @Inject
    lateinit var createMyNewsIntent: WelcomeIntentFactory

    @Inject
    lateinit var mainIntent: MainTabIntentFactory

    override val host: LinkHost = LinkHost.MY_NEWS

    /**
     * Returns a single-element list: the main screen opened on MainTab.MY.
     */
    override fun buildIntents(context: Context): List<Intent> {
        return listOf(mainIntent.openTab(context, MainTab.MY))
    }

    override fun resolveIntent(
        context: Context, uri: Uri, channel: LinkChannel
    ): Intent {
        return createMyNewsIntent.createIntent(context)
    }
}
