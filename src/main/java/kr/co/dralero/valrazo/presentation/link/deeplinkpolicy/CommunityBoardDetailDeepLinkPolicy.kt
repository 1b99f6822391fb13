/*
 * Resolves COMMUNITY_BOARD_DETAIL links into a target intent plus a fixed list of preceding
 * intents. resolveIntent reads board_id from the uri and hands it to the ExpertIntentFactory.
 * buildIntents supplies the HOME tab and a ProductFilterIntents screen, whatever the uri contains.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.extension.getIntParameter
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager.LinkChannel
import kr.co.dralero.valrazo.presentation.link.LinkHost
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import app.navigation.ExpertIntentFactory
import app.navigation.MainTabIntentFactory
import app.navigation.ProductFilterIntents

class CommunityBoardDetailDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {

    @Inject
    lateinit var mainIntent: MainTabIntentFactory

    @Inject
    lateinit var createVotesDetailIntent: ProductFilterIntents

    @Inject
    lateinit var createFreeWriteDetailIntent: ExpertIntentFactory

    /*
     * [메인 화면] -> [투표 상세] -> [게시글 상세] 순서로 화면이 전환
     */
    override fun buildIntents(context: Context): List<Intent> {
        // The list order is kept: the HOME tab intent comes first, then the ProductFilterIntents
        // intent, in the sequence the comment above describes.
        return listOf(
            mainIntent.openTab(context, MainTab.HOME),
            createVotesDetailIntent.createIntent(context)
        )
    }

    override val host: LinkHost = LinkHost.COMMUNITY_BOARD_DETAIL

    override fun resolveIntent(
        context: Context, uri: Uri, channel: LinkChannel
    ): Intent {
        // Reads board_id as an Int, with 0 given as the fallback argument; for board_id=42,
        // openExpert receives 42.
        val boardId = uri.getIntParameter("board_id", 0)
        return createFreeWriteDetailIntent.openExpert(context, boardId)
    }
}
