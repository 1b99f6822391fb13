/*
 * Opens the event apply-history screen. The tab parameter decides whether the winner tab is shown
 * first.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager.LinkChannel
import kr.co.dralero.valrazo.presentation.link.LinkHost
import app.navigation.EventApplyHistoryIntentFactory

class ValrazoAppliedEventDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {
    override val host = LinkHost.VALRAZO_APPLIED_EVENT

    @Inject
    lateinit var createEventApplyHistoryIntent: EventApplyHistoryIntentFactory

    override fun resolveIntent(context: Context, uri: Uri, channel: LinkChannel): Intent {
        val page = uri.getQueryParameter(TAB_QUERY_KEY)
        // Exact, case-sensitive match: tab=winner gives true, while a missing tab, tab=Winner or
        // any other value gives false.
        return createEventApplyHistoryIntent.createIntent(context, isOpenWinnerTab = page == WINNER_VALUE)
    }

    companion object {
        const val TAB_QUERY_KEY = "tab"
        const val WINNER_VALUE = "winner"
    }
}
