/*
 * Maps a brand link to an Intent: the id query parameter, read as an Int, goes to the injected
 * ColorIntentFactory's openColor, and the channel is unused.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.extension.getIntParameter
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import app.navigation.ColorIntentFactory

class BrandDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {
    override val host: LinkHost = LinkHost.BRAND

    /**
     * Must be injected before uriToIntent runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var createBrandIntent: ColorIntentFactory

    override fun uriToIntent(
        context: Context,
        uri: Uri,
        channel: InternalLinkManager.LinkChannel,
    ): Intent {
        val id = uri.getIntParameter("id", 0)

        return createBrandIntent.openColor(context, id)
    }
}
