/*
 * Turns a deal-event preview link into a screen intent. It reads the deal id, with 0 as the
 * fallback, and an optional component code from the query, then hands both to the injected
 * promotion factory along with a fixed true flag.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.extension.getIntParameter
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager.LinkChannel
import kr.co.dralero.valrazo.presentation.link.LinkHost
import app.navigation.ShoppingPromotionIntentFactory

class DealEventPreviewDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {
    override val host = LinkHost.DEAL_EVENT_PREVIEW

    @Inject
    lateinit var createDealEventIntent: ShoppingPromotionIntentFactory

    override fun uriToIntent(context: Context, uri: Uri, channel: LinkChannel, value: String?): Intent {
        val dealId = uri.getIntParameter("id", 0)
        // The component code stays null when the link has no component_code parameter.
        val dealComponentCode = uri.getQueryParameter("component_code")
        return createDealEventIntent.createIntent(context, dealId, dealComponentCode, true)
    }
}
