/*
 * Represents the vote list screen as idle, error or loaded content. Each case passes its own
 * isRefreshing up to the base class, so any state's refresh flag can be read without checking
 * which case it is.
 */
package app.avatar.model

import app.vote.VoteState
import kr.co.dralero.valrazo.domain.votes.usecase.CommunityPagingState
import kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityFilter
import app.community.CommunityCategoryEntity

public sealed class VoteListState(
    public open val isRefreshing: Boolean = false,
) {
    public data class IDLE(public override val isRefreshing: Boolean = false) : VoteListState(isRefreshing)
    public data class Error(public override val isRefreshing: Boolean = false) : VoteListState(isRefreshing)

    /**
     * By default the list is empty on the ALL tab with no category chosen; isLoading and
     * isRefreshing are kept as separate flags.
     */
    public data class Success(
        public val isPointAvailable: Boolean = false,
        public val showPopularBanner: Boolean = false,
        public val showWriteSelect: Boolean = false,
        public val categories: List<CommunityCategoryEntity> = listOf(),
        public val selectedCategory: CommunityCategoryEntity? = null,
        public val selectedTab: CommunityFilter = CommunityFilter.ALL,
        public val votes: List<VoteState> = listOf(),
        public val isLoading: Boolean = false,
        public override val isRefreshing: Boolean = false,
        public val pagingState: CommunityPagingState = CommunityPagingState(),
    ) : VoteListState(isRefreshing)

}
