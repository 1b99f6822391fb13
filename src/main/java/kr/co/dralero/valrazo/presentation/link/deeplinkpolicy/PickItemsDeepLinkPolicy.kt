/*
 * Maps the pick-items link host to the history screen built by the injected factory. It ignores
 * every uri parameter and the channel.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation.HistoryIntentFactory
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import dagger.hilt.android.qualifiers.ApplicationContext

class PickItemsDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {

    /**
     * This is field-injected after construction, and resolveIntent throws if it runs before this
     * lateinit property is set.
     */
    @Inject
    lateinit var createMyItemPickIntent: HistoryIntentFactory

    override val host: LinkHost
        get() = LinkHost.PICK_ITEMS

    override fun resolveIntent(@ApplicationContext context: Context, uri: Uri, channel: InternalLinkManager.LinkChannel): Intent {
        return createMyItemPickIntent.createIntent(context)
    }
}
