/*
 * Maps the COMMUNITY_WRITE link host to screens through three injected intent factories.
 * buildIntents returns a list of two intents, while resolveIntent returns one intent from a
 * different factory, so the two entry points lead to different targets.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager.LinkChannel
import kr.co.dralero.valrazo.presentation.link.LinkHost
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import app.navigation.CartIntents
import app.navigation.MainTabIntentFactory
import app.navigation.ProductFilterIntents
import dagger.hilt.android.qualifiers.ApplicationContext

class CommunityWritePolicy @Inject constructor() : DeepLinkPolicy {

    @Inject
    lateinit var mainIntent: MainTabIntentFactory

    @Inject
    lateinit var createVotesDetailIntent: ProductFilterIntents

    @Inject
    lateinit var createFreeWritePostIntent: CartIntents

    override val host: LinkHost
        get() = LinkHost.COMMUNITY_WRITE

    /**
     * The list holds the home-tab intent first and the ProductFilterIntents intent second, and
     * callers receive them in that order.
     */
    override fun buildIntents(context: Context): List<Intent> {
        return listOf(
            mainIntent.openTab(context, MainTab.HOME),
            createVotesDetailIntent.createIntent(context)
        )
    }

    /**
     * Neither uri nor channel is read, so every link with this host resolves to the same
     * CartIntents intent.
     */
    override fun resolveIntent(@ApplicationContext context: Context, uri: Uri, channel: LinkChannel): Intent {
        return createFreeWritePostIntent.createIntent(context)
    }
}
