/*
 * Maps SHOPPING links to a ChatIntentFactory intent, forwarding the category and order query
 * parameters as raw strings.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager.LinkChannel
import kr.co.dralero.valrazo.presentation.link.LinkHost
import app.navigation.ChatIntentFactory

class ShoppingDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {

    @Inject
    lateinit var createShoppingIntent: ChatIntentFactory

    override val host: LinkHost = LinkHost.SHOPPING

    override fun resolveIntent(
        context: Context, uri: Uri, channel: LinkChannel
    ): Intent {
        // getQueryParameter returns null when the key is absent and the first value when it
        // repeats, so either argument may reach the factory as null.
        val category = uri.getQueryParameter("category")
        val order = uri.getQueryParameter("order")
        return createShoppingIntent.createIntent(context, category, order)
    }
}
