package app.navigation

import android.content.Context
import android.content.Intent

/**
 * Opens the community board list. Kotlin, so that callers' default and named arguments reach it
 * (parameter names of its implementer, CommunityBoardListActivity.CreateIntent).
 */
interface ProductFilterIntents {
    fun createIntent(
        context: Context, isPostVote: Boolean = false, paidPoint: Int = 0, totalPoint: Int = 0, deletedVoteId: Int? = null,
        selectedTab: CommunityPostType? = CommunityPostType.ALL, categoryId: Int? = null, showWriteSelect: Boolean = false
    ): Intent
}
