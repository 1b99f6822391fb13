package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import app.bridge.ViewIntent
import community.GetCommunityListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.votes.usecase.FetchVotesUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteDetailUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVotePageUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VoteResultUseCase
import kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityFilter
import app.screen.BaseViewModel
import app.vote.VoteState

/**
 * Hilt supplies all five use cases through constructor injection, so this ViewModel has to be
 * obtained through Hilt's ViewModel factory rather than constructed directly.
 */
@HiltViewModel
class CommunityBoardViewModel @Inject constructor(
    private val analyticsLogger: GetCommunityListUseCase,
    private val fetchVotesUseCase: FetchVotesUseCase,
    private val castVoteUseCase: GetVotePageUseCase,
    private val deleteVoteUseCase: VoteResultUseCase,
    private val reportVoteUseCase: GetVoteDetailUseCase,
) : BaseViewModel<CommunityBoardViewModel.Intent>() {
    /**
     * The class is sealed, so a `when` over Intent can be exhaustive, and each new subclass must
     * be handled there.
     */
    sealed class Intent : ViewIntent {
        data object GetVotePointAvailable : Intent()
        /**
         * Every parameter has a default, so GetUserVoteList() means no category with both flags
         * off.
         */
        data class GetUserVoteList(val categoryId: Int? = null, val showPostSnackbar : Boolean = false,val showWriteSelect : Boolean  = false) : Intent()
        data object OnBackPressed : Intent()
        data object OnMyQuestionClick : Intent()
        data class OnDeleteClick(val voteState: VoteState) : Intent()
        data object OnClickWriteVote : Intent()
        data object LoadMoreVotes : Intent()

        data class OnImpression(val vote: VoteState, val filterType: CommunityFilter, val index: Int) : Intent()
        data class OnRefreshClick(val voteState: VoteState) : Intent()
        data class OnDetailItemClick(val vote: VoteState, val filterType: CommunityFilter, val index: Int) : Intent()
        data class OnReadyClick(val vote: VoteState, val optionName: String, val kind: String, val filterType : CommunityFilter, val index: Int) : Intent()

    }

    companion object {
    }
}
