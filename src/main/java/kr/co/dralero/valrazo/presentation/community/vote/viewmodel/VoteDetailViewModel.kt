package kr.co.dralero.valrazo.presentation.community.vote.viewmodel

import android.content.Context
import app.account.CommunityCommentContents
import app.collection.CollectionUtils
import app.screen.BaseViewModel
import app.vote.VoteState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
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
import kr.co.dralero.valrazo.domain.votes.usecase.GetVotePageUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.SearchVotesUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VotePageUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VoteResultUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VoteStatsUseCase
import kr.co.dralero.valrazo.presentation.log.EventTracker

@HiltViewModel
class VoteDetailViewModel @Inject constructor(
    private val getUserIdUseCase: GetUserNameUseCase,
    private val getUserMyInfoUseCase: GetUserInfoUseCase,
    private val getVoteCommentsUseCase: GetVoteListUseCase,
    private val postVoteCommentUseCase: SearchVotesUseCase,
    private val postVoteCommentReportUseCase: FreeWritePageUseCase,
    private val deleteVoteCommentUseCase: VotePageUseCase,
    private val getVoteDetailUseCase: GetVoteDetailUseCase,
    private val postVoteUseCase: GetVotePageUseCase,
    private val postVoteReportUseCase: VoteStatsUseCase,
    private val deleteVoteMyQuestionUseCase: VoteResultUseCase,
    private val eventTracker: EventTracker,
    @ApplicationContext private val applicationContext: Context
) :  BaseViewModel<VoteDetailViewModel.UiIntent>() {

    private var listener: VoteState.DetailVoteEndedUiState? = null

    private val mutableUiState = MutableStateFlow(VoteDetailUiState())
    val uiState: StateFlow<VoteDetailUiState> = mutableUiState
    /**
     * With no replay or buffer, an effect emitted while nothing collects is dropped.
     */
    private val mutableEffect = MutableSharedFlow<SideEffect>()
    val effect: SharedFlow<SideEffect> = mutableEffect

    private fun clearEmptyCommentInput() {
        // Resets the input only when its text is already empty, so typed text is never discarded.
        if (uiState.value.commentInput.text.isEmpty()) {
            mutableUiState.update { state ->
                state.copy(commentInput = state.commentInput.clear())
            }
        }
    }

    /**
     * All three fields change in one update, so collectors never see a half-changed input.
     */
    private fun updateVoteOption(voteId: Int, questionId: Int, text: String) {
        mutableUiState.update { state ->
            state.copy(
                commentInput = state.commentInput.copy(
                    rootId = voteId,
                    mentionUserId = questionId,
                    text = text
                )
            )
        }
    }

    /**
     * The load runs in the caller's scope and is cancelled with it.
     */
    fun launchOnScope(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            loadInitialState()
        }
    }

    private suspend fun refreshAfterCommentDelete(voteId: Int) {
        // Any failure here, including from getUserIdUseCase or toInt(), leaves the state untouched
        // and surfaces only as NetworkError.
        runCatching {
            val userId = getUserIdUseCase()
            // Asks for as many items as are shown, so the list keeps its length after a delete
            // instead of falling back to a first page.
            val dtoList = getVoteCommentsUseCase(voteId, uiState.value.commentList.size)
            val rawList = dtoList.commentList.map { community ->
                CommunityCommentContents.addComment(community, userId.toInt())
            }
            val total = dtoList.totalCommentCount
            mutableUiState.update { state ->
                state.copy(
                    commentList = CollectionUtils.toImmutableList(rawList),
                    totalCount = total
                )
            }
        }.onFailure {
            mutableEffect.emit(SideEffect.NetworkError)
        }
    }

    private suspend fun refreshAfterPostComment(voteId: Int, isRoot: Boolean) {
        // The input is cleared only on success, so a failed refresh keeps the typed text.
        runCatching {
            val userId = getUserIdUseCase()
            // Asks for one more item than is shown (20 on screen requests 21) so the new comment
            // fits, and distinctBy keeps one entry per commentId if the page repeats an item.
            val dtoList = getVoteCommentsUseCase(voteId, uiState.value.commentList.size + 1)
            val mapped = dtoList.commentList.map { community ->
                CommunityCommentContents.addComment(community, userId.toInt())
            }.distinctBy { it.commentId }
            val total = dtoList.totalCommentCount
            mutableUiState.update { state ->
                state.copy(
                    commentList = CollectionUtils.toImmutableList(mapped),
                    totalCount = total,
                    commentInput = state.commentInput.clear()
                )
            }
            // Only a root comment triggers the scroll to the bottom.
            if (isRoot) {
                mutableEffect.emit(SideEffect.ScrollToBottom())
            }
        }.onFailure {
            mutableEffect.emit(SideEffect.NetworkError)
        }
    }

    companion object {
        const val USER = "user"
        const val MY_VOTE = "my_vote"
    }
}
