/*
 * Resolves free trial links to an Intent from FreeTrialIntentFactory, forwarding the category_id
 * query parameter.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.extension.getIntParameter
import app.navigation.FreeTrialIntentFactory
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost

class FreeTrialPolicy @Inject constructor() : DeepLinkPolicy {
    override val host: LinkHost
        get() = LinkHost.FREE_TRIAL

    @Inject
    lateinit var createFreeTrialIntent: FreeTrialIntentFactory

    override fun resolveIntent(context: Context, uri: Uri, channel: InternalLinkManager.LinkChannel): Intent {
        // Without category_id the default -1 is passed, e.g. ?category_id=3 sends 3 while a bare
        // link sends -1.
        return createFreeTrialIntent.createIntent(context, uri.getIntParameter("category_id", -1))

    }

}
