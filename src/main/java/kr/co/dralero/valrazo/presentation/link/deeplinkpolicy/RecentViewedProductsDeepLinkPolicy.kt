/*
 * Handles the recent-viewed-products link with two injected factories. buildIntents returns one
 * intent that opens the MY main tab, and resolveIntent returns the intent from
 * ProductHistoryIntentFactory.openBrand. Neither method reads the uri or the channel, so every
 * such link resolves the same way.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation.ProductHistoryIntentFactory
import app.navigation.MainTabIntentFactory
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager.LinkChannel
import kr.co.dralero.valrazo.presentation.link.LinkHost
import kr.co.dralero.valrazo.presentation.main.model.MainTab

class RecentViewedProductsDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {
    @Inject
    lateinit var mainIntent: MainTabIntentFactory

    @Inject
    lateinit var createProductHistoryIntent: ProductHistoryIntentFactory

    override val host: LinkHost
        get() = LinkHost.RECENT_VIEWED_PRODUCTS

    /**
     * The list is built from the context alone and always holds exactly one intent.
     */
    override fun buildIntents(context: Context): List<Intent> = listOf(
        mainIntent.openTab(context, MainTab.MY)
    )

    override fun resolveIntent(
        context: Context,
        uri: Uri,
        channel: LinkChannel
    ): Intent {
        return createProductHistoryIntent.openBrand(context)
    }
}
