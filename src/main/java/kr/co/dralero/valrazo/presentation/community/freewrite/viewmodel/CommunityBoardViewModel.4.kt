package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import androidx.lifecycle.viewModelScope
import app.screen.BaseViewModel
import community.GetCommunityListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.votes.usecase.CommunityPagingState
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteDetailUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteListUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.HasUnreadVotesUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VoteStatsUseCase
import timber.log.Timber
import app.avatar.model.VoteListState

@HiltViewModel
class CommunityBoardViewModel @Inject constructor(
    private val fetchVotesUseCase: GetCommunityListUseCase,
    private val reportVoteUseCase: GetVoteDetailUseCase,
    private val deleteVoteUseCase: VoteStatsUseCase,
    private val categoryListUseCase: HasUnreadVotesUseCase,
    private val voteListUseCase: GetVoteListUseCase,
) : BaseViewModel<CommunityBoardIntent>() {
    private val mutableState = MutableStateFlow<VoteListState>(VoteListState.LoadingState(false))
    val state: StateFlow<VoteListState> = mutableState.asStateFlow()
    /**
     * With replay = 0, an effect emitted while nothing collects is dropped, and a later collector
     * never sees it.
     */
    private val mutableEffects = MutableSharedFlow<CommunityBoardSideEffect>(replay = 0)
    val effects: SharedFlow<CommunityBoardSideEffect> = mutableEffects.asSharedFlow()

    companion object {}

    enum class ActionResult {
        REPORT_SUCCESS,
        REPORT_DUPLICATE,
        DELETE_SUCCESS,
        CREATE_SUCCESS,
    }

    /**
     * This is null unless the current state is ContentState.
     */
    fun currentPagingState(): CommunityPagingState? =
        (mutableState.value as? VoteListState.ContentState)?.pagingState

    override fun dispose() {
        super.dispose()
        cancelAll()
    }

    fun getUserVoteList(
        categoryId: Int?,
        showPostSnackbar: Boolean,
        showWriteSelect: Boolean,
        pullToRefresh: Boolean,
    ) {
        // The steps below run in order in one coroutine, so the snackbar effect follows the load
        // and is skipped if the load throws.
        viewModelScope.launch {
            try {
                resetVoteList()
                // Each of the three state types copies the flag, so the refresh indicator shows
                // whatever state is current.
                if (pullToRefresh) {
                    mutableState.update {
                        when (it) {
                            is VoteListState.ContentState -> it.copy(isRefreshing = true)
                            is VoteListState.ErrorState -> it.copy(isRefreshing = true)
                            is VoteListState.LoadingState -> it.copy(isRefreshing = true)
                        }
                    }
                }
                loadVotes(categoryId, pullToRefresh, showWriteSelect)
                if (showPostSnackbar) {
                    mutableEffects.emit(CommunityBoardSideEffect.ShowActionResult(ActionResult.CREATE_SUCCESS))
                }
                if (pullToRefresh) {
                    mutableState.update {
                        when (it) {
                            is VoteListState.ContentState -> it.copy(isRefreshing = false)
                            is VoteListState.ErrorState -> it.copy(isRefreshing = false)
                            is VoteListState.LoadingState -> it.copy(isRefreshing = false)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from the steps above replaces the current state, content included,
                // with ErrorState(false).
                Timber.e(e)
                mutableState.update { VoteListState.ErrorState(false) }
            } finally {
                // This runs on success and after the catch, so a pull-to-refresh always ends with
                // isRefreshing cleared, 100 ms later, on whichever state is current then.
                if (pullToRefresh) {
                    // Let the refresh indicator settle before it is cleared
                    delay(100L)
                    mutableState.update {
                        when (it) {
                            is VoteListState.ContentState -> it.copy(isRefreshing = false)
                            is VoteListState.ErrorState -> it.copy(isRefreshing = false)
                            is VoteListState.LoadingState -> it.copy(isRefreshing = false)
                        }
                    }
                }
            }
        }
    }

    /**
     * The three steps run in this order within one coroutine launched on viewModelScope.
     */
    fun handleProgressEnd(voteId: Int) {
        viewModelScope.launch {
            updateVoteStatus(voteId)
            fetchVoteResult(voteId)
            removeProgress(voteId)
        }
    }
}
