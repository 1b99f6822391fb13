package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteDetailUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.HasUnreadVotesUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VoteStatsUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetCommunityListUseCase
import app.poll.ApiResult
import app.poll.UserVoteEntity
import app.screen.BaseViewModel
import app.avatar.model.VoteListState
import app.vote.VoteRewardState
import app.vote.VoteState

@HiltViewModel
class CommunityBoardViewModel @Inject constructor(
    private val fetchVotesUseCase: GetCommunityListUseCase,
    private val getVoteDetailUseCase: GetVoteDetailUseCase,
    private val voteStatsUseCase: VoteStatsUseCase,
    private val categoryListUseCase: HasUnreadVotesUseCase
) : BaseViewModel<CommunityBoardViewModel.Intent>() {

    var isRewardEligible: Boolean = false
    private val _uiState = MutableStateFlow<VoteListState>(VoteListState.InitState())
    val uiState: StateFlow<VoteListState> = _uiState
    private val _effect = MutableSharedFlow<SideEffect>()
    val pendingVoteEnds = mutableMapOf<Int, VoteState.DetailVoteEndedUiState>()

    companion object {}

    enum class ActionResult {
        REPORT_SUCCESS,
        REPORT_DUPLICATE,
        DELETE_SUCCESS,
        CREATE_SUCCESS
    }

    private suspend fun applyPendingEndedVote(voteId: Int) {
        pendingVoteEnds[voteId]?.also { ended ->
            replaceVoteState(voteId, ended)
            // The entry is removed once applied, so each pending end is used at most once. With no
            // entry, nothing happens.
            pendingVoteEnds.remove(voteId)
        }
    }

    fun refreshVote(voteState: VoteState) {
        viewModelScope.launch {
            showRefreshing()
            runCatching {
                when (val result = getVoteDetailUseCase.invoke(voteState.id)) {
                    is ApiResult.Success -> {
                        val updated = mapToVoteState(result.data, isAuthor = false)
                        // If the list is not loaded yet, the refreshed vote is dropped, and the
                        // code still reaches hideRefreshing below.
                        val currentState = _uiState.value as? VoteListState.Success ?: return@runCatching
                        val newVotes = currentState.votes.map {
                            if (it.id == voteState.id) updated else it
                        }
                        _uiState.update { currentState.copy(votes = newVotes) }
                    }
                    ApiResult.NotFound -> handleVoteNotFound(voteState)
                    is ApiResult.ServerError -> onError(result.throwable)
                }
            }.onFailure { e ->
                onError(e)
            }
            // This runs after success, not-found, server error or a thrown failure, because
            // runCatching keeps the failure from leaving the coroutine.
            hideRefreshing()
        }
    }

    fun removeVote(state: VoteState) {
        viewModelScope.launch {
            val currentState = _uiState.value as? VoteListState.Success ?: return@launch

            // A vote matches only on both id and the anonymous flag. With an anonymous and a
            // regular entry both holding id 7, only the one of the same kind as state is removed.
            val newVotes = currentState.votes.filterNot {
                if (state.isMyAnonymousVote) {
                    it.isMyAnonymousVote && it.id == state.id
                } else {
                    !it.isMyAnonymousVote && it.id == state.id
                }
            }

            _uiState.update { currentState.copy(votes = newVotes) }
        }
    }

    fun removeVoteById(voteId: Int) {
        viewModelScope.launch {
            val currentState = _uiState.value as? VoteListState.Success ?: return@launch
            // An unknown id leaves the list as it is. Otherwise the found vote's anonymous flag
            // decides which entry with that id is removed.
            val targetVote = currentState.votes.firstOrNull { it.id == voteId } ?: return@launch

            val newVotes = currentState.votes.filterNot {
                if (targetVote.isMyAnonymousVote) {
                    it.isMyAnonymousVote && it.id == targetVote.id
                } else {
                    !it.isMyAnonymousVote && it.id == targetVote.id
                }
            }
            _uiState.update {
                currentState.copy(votes = newVotes)
            }
        }
    }

    private fun mapToVoteState(entity: UserVoteEntity, isAuthor: Boolean): VoteState {
        // The entity's own isAuthor picks the state type, while the isAuthor argument is passed on
        // unchanged. Both branches mark the vote as voted.
        return if (entity.isAuthor) {
            VoteState.MyAnonymousVoteUiState.fromEntity(
                entity = entity,
                isVoted = true,
                isAuthor = isAuthor
            )
        } else {
            VoteState.fromEntity(
                entity = entity,
                isVoted = true,
                isAuthor = isAuthor
            )
        }
    }

    /**
     * isRewardEligible must be set before this call. Non-Success states are left untouched.
     */
    fun applyVotePermissionState() {
        _uiState.update {
            if (it is VoteListState.Success) {
                it.copy(
                    isPointIncreased = isRewardEligible
                )
            } else {
                it
            }
        }
    }

    private fun markVoteAsPointEarned(id: Int, rewardPoint: Int) {
        val currentState = _uiState.value as? VoteListState.Success ?: return
        val newVotes = currentState.votes.map { vote ->
            if (vote is VoteState.DetailVoteReadyUiState && vote.id == id) {
                vote.copy(rewardState = VoteRewardState.VoteRewardInProgress(rewardPoint))
            } else {
                vote
            }
        }
        _uiState.update { currentState.copy(votes = newVotes) }
    }

    private fun replaceVoteState(voteId: Int, newState: VoteState.DetailVoteEndedUiState) {
        val currentState = _uiState.value as? VoteListState.Success ?: return
        val newVotes = currentState.votes.map { vote ->
            if (vote.id == voteId) newState else vote
        }
        _uiState.update { currentState.copy(votes = newVotes) }
    }
}
