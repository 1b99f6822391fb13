package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import androidx.lifecycle.viewModelScope
import app.screen.BaseViewModel
import community2.GetCommunityDetailUseCase
import community.GetCommunityListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteDetailUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVotePageUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.HasUnreadVotesUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.ReportVoteUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VoteResultUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VoteStatsUseCase
import kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityFilter
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import app.avatar.model.VoteListState
import app.vote.VoteState

/**
 * Drives the community board screen. Intents come in through dispatchIntent, list data lives in
 * state, and one-shot UI events go out through effects.
 */
@HiltViewModel
class CommunityBoardViewModel @Inject constructor(
    private val getCommunityListUseCase: GetCommunityListUseCase,
    private val getVoteDetailUseCase: GetVoteDetailUseCase,
    private val getVotePageUseCase: GetVotePageUseCase,
    private val voteResultUseCase: VoteResultUseCase,
    private val voteStatsUseCase: VoteStatsUseCase,
    private val reportVoteUseCase: ReportVoteUseCase,
    private val votePointAvailableUseCase: HasUnreadVotesUseCase,
    private val getCommunityDetailUseCase: GetCommunityDetailUseCase,
) : BaseViewModel<CommunityBoardViewModel.CommunityBoardIntent>() {

    /**
     * Starts as InitState. Several intents only change state once it becomes SuccessState and are
     * otherwise ignored.
     */
    private val _state = MutableStateFlow<VoteListState>(VoteListState.InitState)
    val state: StateFlow<VoteListState> = _state.asStateFlow()

    /**
     * With replay = 0, an effect emitted while nothing is collecting is dropped and is never shown
     * to a later collector.
     */
    private val _effects = MutableSharedFlow<SideEffect>(replay = 0)
    val effects: SharedFlow<SideEffect> = _effects.asSharedFlow()

    companion object {}

    enum class ActionResult {
        REPORT_SUCCESS,
        REPORT_DUPLICATE,
        DELETE_SUCCESS,
        CREATE_SUCCESS,
    }

    // MVI Intent 처리
    override fun dispatchIntent(intent: CommunityBoardIntent) {
        when (intent) {
            is CommunityBoardIntent.LoadCategory -> {
                loadUserVoteList(intent.categoryId, intent.isRefresh, intent.showLoading, false)
            }

            CommunityBoardIntent.LoadPoll -> {
                // 현재 선택된 카테고리 기준으로 다시 불러옴
                val selectedCategoryId = (_state.value as? VoteListState.SuccessState)?.selectedCategory?.id
                // A null category id is passed when the state is not SuccessState or no category
                // is selected. LoadCategory passes false as the last flag where this passes true.
                loadUserVoteList(selectedCategoryId, false, false, true)
            }

            is CommunityBoardIntent.DetailItemClickNextSwipe -> {
                onNextSwipe(intent.position)
            }

            is CommunityBoardIntent.DetailItemClickPrevSwipe -> {
                onPrevSwipe(intent.position)
            }

            is CommunityBoardIntent.SubmitVote -> {
                submitVote(intent.vote)
            }

            is CommunityBoardIntent.PostVote -> {
                postVote(intent.readyState, intent.selectedOption)
            }

            is CommunityBoardIntent.HideVote -> {
                viewModelScope.launch {
                    val currentState = _state.value as? VoteListState.SuccessState
                    if (currentState != null) {
                        // 해당 id의 항목만 숨김 처리한 목록으로 상태 갱신
                        val polls = currentState.polls.map { vote ->
                            if (vote is VoteState.Poll && vote.id == intent.voteId) {
                                vote.copy(isHidden = true)
                            } else if (vote is VoteState.Post && vote.id == intent.voteId) {
                                vote.copy(isHidden = true)
                            } else {
                                vote
                            }
                        }
                        _state.update { currentState.copy(polls = polls) }
                    }
                    // This runs even when the state is not SuccessState and no item was hidden.
                    onVoteListChanged()
                }
            }

            is CommunityBoardIntent.DetailItemClick -> {
                viewModelScope.launch {
                    _effects.emit(SideEffect.OnDetailItemClick(intent.vote, intent.position, intent.source))
                }
            }

            is CommunityBoardIntent.CommentClick -> {
                viewModelScope.launch {
                    _effects.emit(SideEffect.OnCommentClick(intent.vote, intent.position, intent.source))
                }
            }

            is CommunityBoardIntent.ReadyClick -> {
                viewModelScope.launch {
                    _effects.emit(SideEffect.OnReadyClick(intent.poll, intent.optionName, intent.optionIdx, intent.reportStatus, intent.wholeIndex))
                }
            }

            CommunityBoardIntent.MyQuestionClick -> {
                viewModelScope.launch {
                    _effects.emit(SideEffect.OnMyQuestionClick)
                }
            }

            is CommunityBoardIntent.ReportClick -> { // 신고 클릭
                viewModelScope.launch {
                    _effects.emit(SideEffect.ShowReportDialog(voteState = intent.voteState))
                }
            }

            is CommunityBoardIntent.DeleteClick -> { // 삭제 클릭
                viewModelScope.launch {
                    _effects.emit(SideEffect.ShowDeleteDialog(voteState = intent.voteState))
                }
            }

            is CommunityBoardIntent.RefreshVoteState -> {
                syncVoteState(intent.voteState)
            }

            is CommunityBoardIntent.PostVoteReport -> {
                reportVote(intent.voteState)
                // Both calls run for the same voteState on each PostVoteReport intent.
                postDraft(intent.voteState)
            }

            is CommunityBoardIntent.PostVoteDelete -> {
                deleteVote(intent.voteState)
                postDelete(intent.voteState)
            }

            is CommunityBoardIntent.OnRefreshVote -> {
                viewModelScope.launch {
                    // Nothing happens if the list has not loaded yet or no loaded item has this
                    // id.
                    val current = _state.value as? VoteListState.SuccessState ?: return@launch
                    val target = current.polls?.firstOrNull { it.id == intent.voteId } ?: return@launch
                    refreshVote(target)
                }
            }
            CommunityBoardIntent.CheckUnreadVotes -> {
                viewModelScope.launch {
                    // The unread check finishes before the write-vote effect is emitted, and its
                    // result goes with the effect.
                    val hasNew = votePointAvailableUseCase.hasUnreadVotes()
                    _effects.emit(SideEffect.OnClickWriteVote(hasNew))
                }
            }

            is CommunityBoardIntent.ShowVotePoint -> {
                viewModelScope.launch { _effects.emit(SideEffect.ShowVotePoint(intent.votePoint, intent.totalPoint)) }
            }

            is CommunityBoardIntent.SelectCategory -> {
                viewModelScope.launch {
                    resetListState()
                    val categoryId = intent.categoryId
                    // The selected category is looked up in the state that exists after
                    // fetchUserVoteList returns.
                    fetchUserVoteList(categoryId)
                    val selectedCategory = (_state.value as? VoteListState.SuccessState)
                        ?.categoryItems
                        ?.find { categoryId != null && it.id == categoryId }
                    val selectedCategoryId = selectedCategory?.id
                    val selectedCategoryName = selectedCategory?.name ?: "전체"
                    _effects.emit(
                        SideEffect.SelectFilter(
                            selectedId = selectedCategoryId,
                            selectedName = selectedCategoryName,
                            kind = "community_category_filter_option",
                        )
                    )
                }
            }

            is CommunityBoardIntent.SelectTab -> {
                // SuccessState의 selectedTab과 인기 배너 노출 여부 업데이트
                val currentState = _state.value
                // The tab only changes in SuccessState, but the filter effect below is still
                // emitted in every state.
                if (currentState is VoteListState.SuccessState) {
                    _state.update {
                        currentState.copy(
                            showPopularBanner = if (MyFirebase.isCommunityPopularBannerShown && intent.tab == CommunityFilter.ALL) {
                                true
                            } else {
                                false
                            },
                            selectedTab = intent.tab
                        )
                    }
                }

                viewModelScope.launch {
                    _effects.emit(
                        SideEffect.SelectFilter(
                            selectedId = intent.tab.ordinal,
                            selectedName = intent.tab.displayName,
                            kind = "community_type_filter_option",
                        )
                    )
                }
            }

            CommunityBoardIntent.ShowWriteSelect -> {
                val currentState = _state.value
                // Outside SuccessState the write-select sheet is never opened.
                if (currentState is VoteListState.SuccessState) {
                    _state.update {
                        currentState.copy(showWriteSelect = true)
                    }
                }
            }
            CommunityBoardIntent.DismissWriteSelect -> {
                val currentState = _state.value
                // Outside SuccessState this does nothing.
                if (currentState is VoteListState.SuccessState) {
                    _state.update {
                        currentState.copy(showWriteSelect = false)
                    }
                }
            }

            CommunityBoardIntent.BackPressed -> {
                viewModelScope.launch { _effects.emit(SideEffect.OnBackPressed) }
            }
            CommunityBoardIntent.NotificationClick -> {
                viewModelScope.launch { _effects.emit(SideEffect.OnNotificationClick) }
            }
            // This intent is accepted but has no effect.
            CommunityBoardIntent.SharePressed -> {}

            CommunityBoardIntent.DetailItemClickLoadMore -> {
                loadNextPage()
            }
        }
    }
}
