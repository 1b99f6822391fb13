/*
 * Turns a save point link into an Intent by handing the whole uri, as a string, and the caller's
 * name to the injected InternalRequestIntentFactory's openKeyword.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import app.navigation.InternalRequestIntentFactory

class SavePointDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {
    override val host: LinkHost = LinkHost.SAVE_POINT

    @Inject
    lateinit var internalRequestIntent: InternalRequestIntentFactory

    /**
     * Unlike the other policies, this uriToIntent takes a nullable name and forwards it unchanged.
     */
    override fun uriToIntent(
        context: Context,
        uri: Uri,
        channel: InternalLinkManager.LinkChannel,
        name: String?,
    ): Intent = internalRequestIntent.openKeyword(context, uri.toString(), name)
}
