/*
 * Supplies two intents for favorite-ingredient links. buildIntents returns a one-item list with
 * the intent that opens the MY main tab. resolveIntent returns the favorite ingredient screen
 * intent. Neither method reads the URI or the channel.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation.MainTabIntentFactory
import app.navigation.FavoriteIngredientIntentFactory
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import kr.co.dralero.valrazo.presentation.main.model.MainTab

class FavoriteIngredientsDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {

    /**
     * Used only by buildIntents; the ingredient factory below serves resolveIntent.
     */
    @Inject
    lateinit var mainIntent: MainTabIntentFactory

    @Inject
    lateinit var createFavoriteIngredientIntent: FavoriteIngredientIntentFactory

    override val host = LinkHost.FAVORITE_INGREDIENTS

    /**
     * Overrides a DeepLinkPolicy member, and the list always holds exactly one intent.
     */
    override fun buildIntents(context: Context): List<Intent> {
        return listOf(
            mainIntent.openTab(context, MainTab.MY)
        )
    }

    override fun resolveIntent(
        context: Context,
        uri: Uri,
        channel: InternalLinkManager.LinkChannel,
    ): Intent {
        return createFavoriteIngredientIntent.createIntent(context)
    }
}
