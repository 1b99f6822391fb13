/*
 * Sends every point list link to the screen built by the injected factory's context-only
 * createIntent; the URI and channel are ignored, so query parameters have no effect.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation.BrandIntentFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost

class PointListPolicy @Inject constructor() : DeepLinkPolicy {

    override val host: LinkHost
        get() = LinkHost.POINT_LIST

    /**
     * Field-injected, so it must be set before resolveIntent runs.
     */
    @Inject
    lateinit var pointListIntent: BrandIntentFactory

    override fun resolveIntent(@ApplicationContext context: Context, uri: Uri, channel: InternalLinkManager.LinkChannel): Intent {
        return pointListIntent.createIntent(context)
    }

}
