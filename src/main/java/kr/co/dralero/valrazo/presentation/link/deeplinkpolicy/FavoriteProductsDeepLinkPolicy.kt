/*
 * Handles the favorite products link with two injected factories: buildIntents supplies a single
 * intent opening the MY main tab, while uriToIntent ignores the uri and channel and always returns
 * the FaqIntentFactory intent.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import app.navigation.FaqIntentFactory
import app.navigation.MainTabIntentFactory

class FavoriteProductsDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {
    override val host: LinkHost = LinkHost.FAVORITE_PRODUCTS

    @Inject
    lateinit var mainIntent: MainTabIntentFactory

    @Inject
    lateinit var createFavoriteProductIntent: FaqIntentFactory

    override fun buildIntents(context: Context): List<Intent> =
        listOf(mainIntent.openTab(context, MainTab.MY))

    override fun uriToIntent(
        context: Context,
        uri: Uri,
        channel: InternalLinkManager.LinkChannel,
    ): Intent {
        // The result does not vary with the link's parameters, so every favorite products link
        // opens the same screen.
        return createFavoriteProductIntent.createIntent(context)
    }
}
