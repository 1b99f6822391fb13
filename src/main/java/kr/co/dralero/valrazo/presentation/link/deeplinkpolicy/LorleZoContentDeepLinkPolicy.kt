/*
 * Turns an editorial-content link into the content screen through the same ImageViewerIntents call
 * that LorleZoActivity makes when a content in its list is tapped.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.extension.getIntParameter
import app.navigation.ImageViewerIntents
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost

/** Opens the editorial content of the link's "id". */
class LorleZoContentDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {

    /**
     * Set by field injection; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var createLorleZoContentIntent: ImageViewerIntents

    override val host = LinkHost.LORLEZO_CONTENT

    /**
     * The channel is not read, and the last argument is always null.
     */
    override fun resolveIntent(context: Context, uri: Uri, channel: InternalLinkManager.LinkChannel): Intent =
        createLorleZoContentIntent.createIntent(context, uri.getIntParameter("id", 0), null)
}
