/*
 * Opens the order view by passing the link's whole query string, not single parameters, to
 * WebPageIntents.createIntent. The host is fixed to ORDER_VIEW and the channel is unused.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation.WebPageIntents
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager.LinkChannel
import kr.co.dralero.valrazo.presentation.link.LinkHost
import dagger.hilt.android.qualifiers.ApplicationContext

class OrderViewDeepLinkPolicy @Inject constructor(): DeepLinkPolicy {
    @Inject
    lateinit var createOrderViewIntent: WebPageIntents

    override val host: LinkHost
        get() = LinkHost.ORDER_VIEW

    override fun resolveIntent(
        @ApplicationContext context: Context,
        uri: Uri,
        channel: LinkChannel
    ): Intent {
        // Uri.getQuery gives the decoded text after '?', or null when there is none, and null
        // becomes an empty string here.
        val orderParameters = uri.query ?: ""
        return createOrderViewIntent.createIntent(
            context,
            orderParameters,
        )
    }
}
