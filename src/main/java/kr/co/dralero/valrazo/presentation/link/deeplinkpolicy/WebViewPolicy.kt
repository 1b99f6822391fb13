/*
 * Builds a simple web page Intent from the url, title and screen_name query parameters, each with
 * a fallback, so a missing parameter never blocks the Intent.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation.PageIntentFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost

class WebViewPolicy @Inject constructor() : DeepLinkPolicy {
    override val host: LinkHost
        get() = LinkHost.WEB_VIEW

    @Inject
    lateinit var createValraZoSimpleWebActivityIntent: PageIntentFactory

    override fun resolveIntent(@ApplicationContext context: Context, uri: Uri, channel: InternalLinkManager.LinkChannel): Intent {
        // A missing url or title becomes an empty string; only screen_name has a named default.
        val url = uri.getQueryParameter("url") ?: ""
        val title = uri.getQueryParameter("title") ?: ""
        // For example, ?url=a&title=b without screen_name sends simple_webview as the screen name.
        val screenName = uri.getQueryParameter("screen_name") ?: "simple_webview"
        return createValraZoSimpleWebActivityIntent.createIntent(context, url, title, screenName)
    }

}
