/*
 * Builds the intent for the votes-detail link host from two optional query values. A tab index
 * selects the community post type, and a category id is passed along with it. Both go to the
 * injected filter factory.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.extension.getIntParameter
import app.navigation.CommunityPostType
import app.navigation.ProductFilterIntents
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import dagger.hilt.android.qualifiers.ApplicationContext

class VotesDetailDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {

    @Inject
    lateinit var createVotesDetailIntent: ProductFilterIntents

    override val host: LinkHost
        get() = LinkHost.VOTES_DETAIL

    override fun resolveIntent(@ApplicationContext context: Context, uri: Uri, channel: InternalLinkManager.LinkChannel): Intent {
        val tabIdx = uri.getIntParameter("tab", 0)
        // Unknown indexes map to ALL, the same as 0, so tab=5 opens the ALL tab.
        val tab = when (tabIdx) {
            0 -> CommunityPostType.ALL
            1 -> CommunityPostType.VOTE
            2 -> CommunityPostType.FREE_POST
            else -> CommunityPostType.ALL
        }

        // -1 marks a missing category and becomes null. For example, category_id=-1 passes no
        // category.
        val categoryId = uri.getIntParameter("category_id", -1).takeUnless { it == -1 }

        return createVotesDetailIntent.createIntent(
            context = context,
            selectedTab = tab,
            categoryId = categoryId
        )
    }
}
