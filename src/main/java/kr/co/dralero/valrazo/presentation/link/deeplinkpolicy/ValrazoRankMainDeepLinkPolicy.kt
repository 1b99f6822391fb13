/*
 * Routes ranking links to one of two screens. The mode parameter picks either the ranking sub tab
 * inside the main home tab or a standalone ranking screen from the price factory. Both routes
 * receive the same ranking and preview ranking ids read from the query.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.extension.getIntParameterOrNull
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager.LinkChannel
import kr.co.dralero.valrazo.presentation.link.LinkHost
import kr.co.dralero.valrazo.presentation.main.model.HomeSubTab
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.main.viewmodel.RankingArgument
import app.navigation.MainTabIntentFactory
import app.navigation.PriceIntentFactory

class ValrazoRankMainDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {

    @Inject
    lateinit var createMainIntent: MainTabIntentFactory

    @Inject
    lateinit var createRankingIntent: PriceIntentFactory

    override val host = LinkHost.VALRAZO_RANK_MAIN

    override fun resolveIntent(context: Context, uri: Uri, channel: LinkChannel): Intent {
        // Without a mode parameter the link is treated as topbar.
        val mode = uri.getQueryParameter(MODE_KEY) ?: TOPBAR_MODE_VALUE
        val rankingId = uri.getIntParameterOrNull(RANKING_ID_KEY)
        val previewRankingId = uri.getIntParameterOrNull(PREVIEW_RANKING_ID_KEY)
        
        // Only the exact string lnb takes the main-tab route. Topbar, a missing mode, LNB or any
        // unknown value all fall through to the price screen. For example, ?mode=lnb&ranking_id=7
        // opens HOME with the RANKING sub tab and wraps the ids in a RankingArgument.
        return if (mode == LNB_MODE_VALUE) {
            createMainIntent.openTab(context, MainTab.HOME, HomeSubTab.RANKING, RankingArgument(rankingId, previewRankingId))
        } else {
            createRankingIntent.openPrice(context, rankingId, previewRankingId)
        }
    }

    /**
     * Query keys and the two recognised mode values; TOPBAR_MODE_VALUE serves only as the default
     * when mode is absent.
     */
    companion object {
        const val RANKING_ID_KEY = "ranking_id"
        const val PREVIEW_RANKING_ID_KEY = "preview_ranking_id"
        const val MODE_KEY = "mode"
        const val LNB_MODE_VALUE = "lnb"
        const val TOPBAR_MODE_VALUE = "topbar"
    }
}
