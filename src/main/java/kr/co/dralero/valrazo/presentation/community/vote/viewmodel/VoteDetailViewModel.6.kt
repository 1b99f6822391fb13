package kr.co.dralero.valrazo.presentation.community.vote.viewmodel

import android.content.Context

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import kr.co.dralero.valrazo.domain.user.usecase.GetUserInfoUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.FreeWritePageUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteDetailUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VotePageUseCase

import app.poll.ApiResult2
import app.poll.CommunityLoadResult
import app.poll.UserVoteEntity
import app.screen.BaseViewModel
import app.vote.VoteState

@HiltViewModel
class VoteDetailViewModel @Inject constructor(
    private val userInfoUseCase: GetUserInfoUseCase,
    private val voteDetailUseCase: FreeWritePageUseCase,
    private val deleteCommentUseCase: VotePageUseCase,
    private val getVoteDetailUseCase: GetVoteDetailUseCase,
    @ApplicationContext private val context: Context,
) : BaseViewModel<VoteDetailViewModel.VoteDetailEvent>() {

    private var listener: VoteState.DetailVoteEndedUiState? = null

    /**
     * With no replay or buffer, an effect emitted while nothing is collecting is dropped, and emit
     * waits while a slow collector is still handling the previous one.
     */
    private val effects: MutableSharedFlow<SideEffect> = MutableSharedFlow()

    fun postDelete(voteId: Int) {
        viewModelScope.launch {
            apiRepresentationLoadError()
            try {
                val result = getVoteReportUseCase()(voteId)
                when (result) {
                    CommunityLoadResult.NotFoundError -> {
                        effects.emit(SideEffect.NotFoundError)
                    }

                    CommunityLoadResult.Success -> {
                        effects.emit(SideEffect.ShowSnackBar(UiMessage.VoteReportDelete()))
                        // The one-second pause lets the snackbar show before the navigation effect
                        // follows; both effects go out only on success.
                        delay(1000)
                        effects.emit(SideEffect.GoToCommunityBoardList(voteId))
                    }

                    is CommunityLoadResult.ServerError -> handleErrorSuspend(result.cause)
                }
            } catch (e: Throwable) {
                this@VoteDetailViewModel.handleErrorSuspend(e)
            }
            // This runs after success, every error result and any caught exception, because the
            // catch above lets nothing propagate.
            refreshAfterDelete()
        }
    }

    fun postVoteReport(voteId: Int) {
        viewModelScope.launch {
            try {
                // A conflict result shows a duplicate-report message instead of an error.
                when(val result = getPostVoteReportUseCase()(voteId)){
                    is ApiResult2.ConflictError -> {
                        effects.emit(SideEffect.ShowSnackBar(UiMessage.VoteReportDuplicate()))
                    }
                    ApiResult2.NotFoundError -> {
                        effects.emit(SideEffect.NotFoundError)
                    }
                    is ApiResult2.ServerError -> handleErrorSuspend(result.error)
                    ApiResult2.Success -> {
                        effects.emit(SideEffect.ShowSnackBar(UiMessage.VoteReportSuccess()))
                    }
                }
            }catch (e : Throwable){
                this@VoteDetailViewModel.handleErrorSuspend(e)
            }

        }
    }

    /**
     * Only the user's own votes map to the my-question state.
     */
    private fun UserVoteEntity.toUiState(): VoteState {
        return if (this.isMine) {
            VoteState.MyQuestionVoteUiState.fromEntity(this, false, true)
        } else {
            VoteState.fromEntity(this, false)
        }
    }

    // Polls until the ended-vote state is set or the coroutine is no longer active.
    private suspend fun waitForDetailVoteEndedUiState() {
        // The loop checks every 50 ms and ends once listener is non-null or the coroutine is
        // cancelled.
        while (coroutineContext.isActive) {
            val successResult = listener
            if (successResult != null) {
                break
            }
            delay(50)
        }
    }

    companion object {
    }
}
