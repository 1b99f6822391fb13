/*
 * Sends every My page link to the My main tab, whatever the URI or channel. The enum value itself
 * goes to openTab, where other policies pass its position number.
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
import dagger.hilt.android.qualifiers.ApplicationContext

class MyPageDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {
    /**
     * This is lateinit and set by field injection, so it must not be read before the injector has
     * run.
     */
    @Inject
    lateinit var mainIntent: MainTabIntentFactory

    override val host: LinkHost = LinkHost.MY_PAGE

    override fun resolveIntent(@ApplicationContext context: Context, uri: Uri, channel: InternalLinkManager.LinkChannel): Intent {
        return mainIntent.openTab(context, MainTab.MY)
    }
}
