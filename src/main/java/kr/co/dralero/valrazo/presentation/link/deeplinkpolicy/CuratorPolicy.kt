/*
 * Opens the curators page through ShareIntentFactory, using a URL string injected under the
 * CuratorsUrl qualifier; the incoming URI and channel are never read.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import kr.co.dralero.valrazo.domain.di.CuratorsUrl
import app.navigation.ShareIntentFactory
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost

class CuratorPolicy @Inject constructor() : DeepLinkPolicy {

    @Inject
    lateinit var createCuratorIntent: ShareIntentFactory

    /**
     * Provided by whichever binding carries the CuratorsUrl qualifier, so the link's own URL has
     * no effect on the page opened.
     */
    @Inject
    @CuratorsUrl
    lateinit var curatorsUrl: String

    override val host: LinkHost
        get() = LinkHost.CURATORS

    override fun resolveIntent(context: Context, uri: Uri, channel: InternalLinkManager.LinkChannel): Intent {
        return createCuratorIntent.createIntent(context, curatorsUrl, "curators", null, null)
    }

}
