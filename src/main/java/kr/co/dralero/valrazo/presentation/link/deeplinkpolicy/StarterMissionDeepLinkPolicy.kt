/*
 * Answers every starter-mission link with the same mission home intent from the injected factory.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager.LinkChannel
import kr.co.dralero.valrazo.presentation.link.LinkHost
import app.navigation.StarterMissionHomeWebIntentFactory

class StarterMissionDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {
    override val host = LinkHost.STARTER_MISSION

    @Inject
    lateinit var createStarterMissionHomWebIntent: StarterMissionHomeWebIntentFactory

    override fun resolveIntent(context: Context, uri: Uri, channel: LinkChannel): Intent {
        // The uri and channel are ignored, so query parameters on these links have no effect on
        // the result.
        return createStarterMissionHomWebIntent.createIntent(context)
    }
}
