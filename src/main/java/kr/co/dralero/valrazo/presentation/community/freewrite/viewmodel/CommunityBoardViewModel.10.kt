package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import app.screen.BaseViewModel
import app.bridge.ViewIntent
import app.vote.VoteState
import dagger.hilt.android.lifecycle.HiltViewModel
import kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityFilter

/**
 * 커뮤니티 게시판의 [Intent]를 처리하는 [BaseViewModel] 하위 클래스입니다.
 */
@HiltViewModel
class CommunityBoardViewModel : BaseViewModel<CommunityBoardViewModel.Intent>() {

    /**
     * Sealed, so a when over Intent that covers every subclass needs no else branch, and such a
     * when stops compiling until a newly added intent is handled.
     */
    sealed class Intent : ViewIntent {
        data class SetSelectedBoardId(val id: Int?) : Intent()
        /**
         * Intents with no payload are data objects: one shared instance each, with equals and a
         * toString that prints the name.
         */
        data object RefreshList : Intent()
        data object OnUpdateSelectedBoardItem : Intent()
        data object OnLoadMore : Intent()
        data class OnRefreshVote(val voteId: Int) : Intent()
        data class OnEnterPost(val id: Int) : Intent()
        data class OnCreateNewPost(val type: CommunityWrite) : Intent()

        data class SelectTab(val tab: CommunityFilter) : Intent()

        data class SelectCategory(val categoryId: Int?) : Intent()

        data object ShowWriteSelect : Intent()

        data object DismissWriteSelect : Intent()

        data object OnSharePressed : Intent()

        data class OnReportClick(val voteState: VoteState) : Intent()

        data class PostVote(
            val readyState: VoteState.DetailVoteReadyUiState,
            val selectedOption: VoteState.DetailVoteReadyUiState.DetailVoteReadyOption,
        ) : Intent()

        data class PostVoteReport(val voteState: VoteState) : Intent()

        data class PostVoteDelete(val voteState: VoteState) : Intent()

        data class ProgressEnd(val voteId: Int) : Intent()

        data class ShowVotePoint(val point: Int, val totalPoint: Int) : Intent()
    }

    enum class ActionResult {
        REPORT_SUCCESS,
        REPORT_DUPLICATE,
        DELETE_SUCCESS,
        CREATE_SUCCESS,
    }

    companion object
}
