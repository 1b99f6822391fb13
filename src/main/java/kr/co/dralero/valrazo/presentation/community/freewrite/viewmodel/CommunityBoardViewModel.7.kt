package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import app.screen.BaseViewModel
import app.vote.VoteState
import community2.GetCommunityListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteListUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVotePageUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteDetailUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VoteResultUseCase
import kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityFilter

/**
 * Hilt builds this through its ViewModel factory and supplies the five use cases, so calling the
 * constructor directly bypasses that graph.
 */
@HiltViewModel
class CommunityBoardViewModel @Inject constructor(
    private val getCommunityListUseCase: GetCommunityListUseCase,
    private val getVoteListUseCase: GetVoteListUseCase,
    private val getVotePageUseCase: GetVotePageUseCase,
    private val voteResultUseCase: VoteResultUseCase,
    private val getVoteDetailUseCase: GetVoteDetailUseCase,
) : BaseViewModel<CommunityBoardViewModel.Intent>() {

    companion object {}

    /**
     * Adding a constant likewise breaks every exhaustive `when` over ActionResult.
     */
    enum class ActionResult {
        REPORT_SUCCESS,
        REPORT_DUPLICATE,
        DELETE_SUCCESS,
        CREATE_SUCCESS
    }

    /**
     * Sealed, so a `when` over SideEffect used as an expression must cover every subtype, and
     * adding a subtype makes each such `when` fail to compile until it handles the new case.
     */
    sealed class SideEffect {
        data object Idle : SideEffect()
        data object NetworkError : SideEffect()
        data class OnClickWriteVote(val isPointAvailable: Boolean) : SideEffect()
        data object OnMyQuestionClick : SideEffect()
        data class NotFoundQuestionError(val voteState: VoteState) : SideEffect()
        data object OnClickCta : SideEffect()

        data object OnBackPressed : SideEffect()

        data object OnSharePressed : SideEffect()

        data class OnImpression(
            val vote: VoteState,
            val filterType: CommunityFilter,
            val index: Int
        ) : SideEffect()

        data class OnReadyClick(
            val vote: VoteState,
            val optionName: String,
            val kind: String,
            val filterType: CommunityFilter,
            val index: Int
        ) : SideEffect()

        data class OnDetailItemClick(
            val vote: VoteState,
            val filterType: CommunityFilter,
            val index: Int
        ) : SideEffect()
    }

}
