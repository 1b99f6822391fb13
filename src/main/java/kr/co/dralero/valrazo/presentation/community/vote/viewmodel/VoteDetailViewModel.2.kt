package kr.co.dralero.valrazo.presentation.community.vote.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.user.usecase.GetUserInfoUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.FreeWritePageUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteDetailUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteListUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VotePageUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VoteResultUseCase
import kr.co.dralero.valrazo.presentation.R
import app.poll.VoteResult
import app.screen.BaseViewModel
import app.vote.VoteRewardState
import app.vote.VoteState

@HiltViewModel
class VoteDetailViewModel
@Inject
constructor(
    private val getUserIdUseCase: GetUserNameUseCase,
    private val userInfoUseCase: GetUserInfoUseCase,
    private val voteUseCase: GetVoteListUseCase,
    private val voteDetailUseCase: FreeWritePageUseCase,
    private val deleteCommentUseCase: VotePageUseCase,
    private val getVoteDetailUseCase: GetVoteDetailUseCase,
    private val deleteVoteMyQuestionUseCase: VoteResultUseCase,
    @ApplicationContext private val context: Context
) : BaseViewModel<VoteDetailViewModel.Intent>() {

    companion object {
        const val USER_KEY = "user"
    }

    // UI 상태를 관리하기 위한 StateFlow 선언 (초기값은 기본 데이터)
    private val mutableUiState = MutableStateFlow(VoteDetailUiState.getDefaultUiState())
    val uiState: StateFlow<VoteDetailUiState> = mutableUiState

    // ViewModel에서 Activity나 Fragment로 일회성 이벤트를 보내기 위한 SharedFlow
    private val mutableEvents = MutableSharedFlow<SideEffect>()
    // Nothing is replayed or buffered, so an event emitted while no collector is subscribed is
    // dropped, and emit suspends until current collectors have taken it.
    val events: SharedFlow<SideEffect> = mutableEvents

    // Ended state built from the latest successful vote
    private var endedVoteState: VoteState.DetailVoteEndedUiState? = null

    private fun updateMessage(message: String) {
        // commentInput is copied so only message changes and the rest of the input state is kept.
        mutableUiState.update { it.copy(commentInput = it.commentInput.copy(message = message)) }
    }

    private fun updateVoteOption(voteId: Int, rewardPoint: Int) {
        // Update DetailVoteReadyUiState.rewardPoint of the matching vote
        // DetailVoteReadyUiState.rewardPointを更新
        val rewardInProgress = VoteRewardState.VoteRewardInProgress(
            rewardPoint = rewardPoint
        )
        // update may rerun this lambda if the state changes concurrently, so it must stay free of
        // side effects.
        mutableUiState.update { current ->
            val newVote = when (val vote = current.vote) {
                is VoteState.DetailVoteReadyUiState -> {
                    // Only the vote with this id changes; a ready state for another vote is kept
                    // as is, and so are states that are not ready.
                    if (vote.id == voteId) {
                        vote.copy(
                            rewardPoint = rewardInProgress
                        )
                    } else {
                        vote
                    }
                }
                else -> vote
            }
            current.copy(vote = newVote)
        }
    }

    fun choiceVote(
        readyState: VoteState.DetailVoteReadyUiState,
        selectedOption: VoteState.DetailVoteReadyUiState.DetailVoteOptionUiModel
    ) {
        viewModelScope.launch {
            kotlin.runCatching {
                // The reward is marked in progress before the request, so the UI shows it while
                // the call is pending; any exception here or below goes to handleErrorSuspend.
                updateVoteOption(readyState.voteId, readyState.point)

                val votePageData = postVoteUseCase.getVotePage(readyState.voteId, selectedOption.optionId)
                when (votePageData) {
                    VoteResult.NotFound -> mutableEvents.emit(SideEffect.NotFoundError)
                    is VoteResult.Failure -> mutableEvents.emit(SideEffect.NetworkError)
                    is VoteResult.Success -> {
                        // Only Success replaces endedVoteState; NotFound and Failure keep the
                        // previous value and just emit an error event.
                        endedVoteState = VoteState.DetailVoteEndedUiState.from(votePageData, readyState)
                    }
                }
            }.onFailure {
                handleErrorSuspend(it)
            }
        }
    }

    fun clickDelete(voteId: Int, commentId: Int) {
        viewModelScope.launch {
            // Both ids travel with the dialog event so its receiver can act on that comment.
            mutableEvents.emit(
                SideEffect.ShowDialog(
                    dialogType = DialogType.DeleteDialog(
                        title = R.string.do_delete,
                        content = R.string.community_comment_delete_dialog_description,
                        action = R.string.do_delete,
                        cancel = R.string.close
                    ),
                    voteId = voteId,
                    commentId = commentId
                )
            )
        }
    }

    fun clickMore(voteId: Int, commentId: Int) {
        viewModelScope.launch {
            mutableEvents.emit(
                SideEffect.ShowDialog(
                    dialogType = DialogType.AccuseDialog(
                        title = R.string.do_accuse,
                        content = R.string.vote_comment_accuse_content,
                        action = R.string.do_accuse,
                        cancel = R.string.vote_report_dialog_cancel
                    ),
                    voteId = voteId,
                    commentId = commentId
                )
            )
        }
    }

}
