/*
 * Opens the article screen for the id in the link's "ad" query value, or gives null when there is
 * none. buildIntents separately returns a fixed list: the My main tab first, then the event apply
 * history screen. All three factories come in by field injection, so they can be used only after
 * the injector has set them.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import app.extension.getIntParameterOrNull
import app.navigation.ArticleIntentFactory
import app.navigation.EventApplyHistoryIntentFactory
import app.navigation.MainTabIntentFactory
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class AdEventWinnerDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {
    @Inject
    lateinit var createAdEventWinnerIntent: ArticleIntentFactory

    @Inject
    lateinit var mainIntent: MainTabIntentFactory

    @Inject
    lateinit var createEventApplyHistoryIntent: EventApplyHistoryIntentFactory

    override val host: LinkHost = LinkHost.VALRAZO_AD_EVENT_WINNER

    override fun resolveIntent(@ApplicationContext context: Context, uri: Uri, channel: InternalLinkManager.LinkChannel): Intent? {
        // A missing "ad" value leaves adId null. The let below then skips the factory, and
        // resolveIntent returns null instead of an intent.
        val adId = uri.getIntParameterOrNull("ad")
        return adId?.let { createAdEventWinnerIntent.createIntent(context, it) }
    }

    /**
     * This list ignores any link data and depends only on the context; the My tab is passed by its
     * position number.
     */
    override fun buildIntents(context: Context): List<Intent> {
        return listOf(
            mainIntent.openTabWithIds(context, MainTab.MY.position),
            createEventApplyHistoryIntent.createIntent(context, true)
        )
    }
}
