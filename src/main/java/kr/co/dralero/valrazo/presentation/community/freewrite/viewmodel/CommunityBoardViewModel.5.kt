package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import androidx.lifecycle.viewModelScope
import app.screen.BaseViewModel
import app.avatar.model.VoteListState
import app.community.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.votes.usecase.GetCommunityListUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteDetailUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.HasUnreadVotesUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VotePageResult
import kr.co.dralero.valrazo.domain.votes.usecase.VoteResultUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VoteStatsUseCase
import timber.log.Timber
import app.poll.CommunityLoadResult
import app.poll.VoteResult
import post.CommunityDraftPostUseCase
import app.vote.VoteState

@HiltViewModel
class CommunityBoardViewModel @Inject constructor(
    private val fetchUserCommunityListUseCase: GetCommunityListUseCase,
    private val toggleVoteUseCase: VoteResultUseCase,
    private val fetchVoteUseCase: GetVoteDetailUseCase,
    private val fetchVoteStatsUseCase: VoteStatsUseCase,
    private val hasUnreadVotesUseCase: HasUnreadVotesUseCase,
    private val postDraftUseCase: CommunityDraftPostUseCase
) : BaseViewModel<CommunityBoardViewModel.Intent2>() {

    private var isRefreshing: Boolean = false

    val state: StateFlow<VoteListState> = _state.asStateFlow()

    private val _sideEffect = MutableSharedFlow<SideEffect>()

    val sideEffect: SharedFlow<SideEffect> = _sideEffect.asSharedFlow()

    /**
     * Results of postVote, keyed by vote id. A later result for the same vote replaces the earlier
     * one.
     */
    private val pendingVotes: MutableMap<Int, VoteState.DetailVoteEndedUiState> = mutableMapOf()

    fun loadMoreVotes() {
        val currentPagingState = getCurrentVote()
        // Skip while a page request is in flight, or once the paging state says no pages remain. A
        // null paging state means nothing has loaded yet, so the first page is still requested.
        if (isRefreshing || currentPagingState != null && !currentPagingState.hasMorePages()) return
        // Set before launching, so a second call made before the coroutine starts is already
        // rejected.
        isRefreshing = true
        applyVoteVisibility()
        viewModelScope.launch {
            try {
                // Only a SuccessState carries a selected category. In any other state the request
                // goes out with a null category.
                val activeCategory = (_state.value as? VoteListState.SuccessState)?.selectedCategoryOrNull
                when (val result = fetchUserCommunityListUseCase(
                    activeCategory?.categoryIdValue,
                    currentPagingState
                )) {
                    is VotePageResult.Success -> {
                        // The new page is appended only if the state is still a SuccessState when
                        // the result arrives. Otherwise the page is dropped.
                        val votes = mapVotes(result)
                        (_state.value as? VoteListState.SuccessState)?.let { state ->
                            _state.update {
                                state.copy(
                                    voteList = state.voteList + votes,
                                    pagingState = result.pagingState
                                )
                            }
                        }
                    }

                    is VotePageResult.Error -> {
                        Timber.e(result.throwable, "Failed to load more community list")
                        onError(result.throwable)
                    }
                }
            } finally {
                // Reset in finally so an error or cancellation never leaves paging blocked.
                isRefreshing = false
                finishLoadMore()
            }
        }
    }

    fun onPositionChanged(position: Int) = updateVoteItemState(position)

    fun postDelete(voteState: VoteState) {
        viewModelScope.launch {
            startDeleteLoading()
            try {
                // 자유글 처리
                if (voteState.isFreeWrite) {
                    // Free-write posts return ApiResult, and a conflict there is shown as a
                    // network error. Vote posts return CommunityLoadResult, which has no conflict
                    // case.
                    when (postUseCase(voteState.id)) {
                        is ApiResult.Success -> {
                            // The item is removed only on success, before the snackbar is emitted.
                            removeVoteItem(voteState)
                            _sideEffect.emit(SideEffect.ShowSnackBar(PostActionResult.DELETE_SUCCESS))
                        }

                        is ApiResult.NotFoundError -> emitNotFoundQuestion(voteState)

                        is ApiResult.ConflictError -> emitNetworkError()

                        is ApiResult.ServerError -> emitNetworkError()
                    }
                } else {
                    // 투표글 처리
                    when (toggleVoteUseCase(voteState.id)) {
                        is CommunityLoadResult.Success -> {
                            removeVoteItem(voteState)
                            _sideEffect.emit(SideEffect.ShowSnackBar(PostActionResult.DELETE_SUCCESS))
                        }

                        is CommunityLoadResult.NotFoundError -> emitNotFoundQuestion(voteState)

                        is CommunityLoadResult.ServerError -> emitNetworkError()
                    }
                }

            } catch (e: Throwable) {
                onError(e)
            } finally {
                // Runs in finally, so the delete spinner is cleared after every outcome, including
                // thrown errors.
                finishDeleteLoading()
            }
        }
    }


    fun postDraft(voteState: VoteState) {
        viewModelScope.launch {
            when (postDraftUseCase(voteState.id)) {
                is ApiResult.Success -> {
                    _sideEffect.emit(SideEffect.ShowSnackBar(PostActionResult.REPORT_SUCCESS))
                }

                is ApiResult.NotFoundError -> {
                    emitNotFoundQuestion(voteState)
                }

                is ApiResult.ConflictError -> {
                    // For this call a conflict means the post was already reported, so it is shown
                    // as a duplicate rather than an error.
                    _sideEffect.emit(SideEffect.ShowSnackBar(PostActionResult.REPORT_DUPLICATE))
                }

                is ApiResult.ServerError -> {
                    emitNetworkError()
                }
            }
        }
    }

    fun postVote(
        questionState: VoteState.DetailVoteReadyUiState,
        selectedOption: VoteState.DetailVoteReadyUiState.DetailVoteReadyOption
    ) {
        viewModelScope.launch {
            try {
                // The vote is marked pending before the request, so the pending mark stays in
                // place even if the request fails.
                setVotePending(questionState.voteId, questionState.rewardPoint)
                when (val query = fetchVoteResultUseCase.getVotePage(
                    questionState.voteId,
                    selectedOption.optionId
                )) {
                    is VoteResult.Success -> {
                        val updated = VoteState.DetailVoteEndedUiState.mergeEntity(query, questionState)
                        pendingVotes[questionState.voteId] = updated
                    }

                    is VoteResult.ServerError -> onError(query.throwable)
                    VoteResult.NotFoundError -> emitNotFoundQuestion(questionState)
                }
            } catch (error: Throwable) {
                onError(error)
            }
        }
    }


    /**
     * Snackbar messages emitted through sideEffect after post actions.
     */
    enum class PostActionResult { REPORT_SUCCESS, REPORT_DUPLICATE, DELETE_SUCCESS, CREATE_SUCCESS }

    companion object {
        const val MY_VOTE_KEY = "my_vote"
        const val USER_KEY = "user"
    }
}
