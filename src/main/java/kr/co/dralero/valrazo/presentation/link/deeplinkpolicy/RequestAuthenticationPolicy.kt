/*
 * Handles request authentication links by overriding uriToIntent, which also receives an optional
 * value, and passes the full URI string plus that value to
 * InternalRequestIntentFactory.openKeyword.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation.InternalRequestIntentFactory
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost

class RequestAuthenticationPolicy @Inject constructor() : DeepLinkPolicy {

    override val host: LinkHost
        get() = LinkHost.REQUEST_AUTHENTICATION

    @Inject
    lateinit var internalRequestIntent: InternalRequestIntentFactory

    override fun uriToIntent(context: Context, uri: Uri, channel: InternalLinkManager.LinkChannel, value: String?): Intent {
        // The whole URI, query included, goes through as text, so nothing is parsed here; a null
        // value is forwarded unchanged.
        return internalRequestIntent.openKeyword(context, uri.toString(), value)
    }

}
