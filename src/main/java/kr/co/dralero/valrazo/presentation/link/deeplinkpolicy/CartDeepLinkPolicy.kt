/*
 * Maps the CART link host to one intent from the injected SplashIntentFactory. The uri and channel
 * are not read, so every cart link opens the same destination.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager.LinkChannel
import kr.co.dralero.valrazo.presentation.link.LinkHost
import app.navigation.SplashIntentFactory

class CartDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {

    /**
     * This field is injected after construction, so resolveIntent may only run once injection has
     * set it.
     */
    @Inject
    lateinit var createCartIntent: SplashIntentFactory

    override val host: LinkHost = LinkHost.CART

    override fun resolveIntent(
        context: Context, uri: Uri, channel: LinkChannel
    ): Intent {
        return createCartIntent.createIntent(context)
    }
}
