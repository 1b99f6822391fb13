/*
 * Maps the order-catalog link host to the intent from the injected SettingsIntents, without
 * reading the URI or the channel.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation.SettingsIntents
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost

class OrderCatalogDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {

    @Inject
    lateinit var createOrderCatalogIntent: SettingsIntents

    override val host = LinkHost.ORDER_CATALOG

    override fun resolveIntent(
        context: Context,
        uri: Uri,
        channel: InternalLinkManager.LinkChannel,
    ): Intent {

        // The return type is a non-null Intent, so this host never resolves to nothing, unlike the
        // benefit policy.
        return createOrderCatalogIntent.createIntent(context)
    }
}
