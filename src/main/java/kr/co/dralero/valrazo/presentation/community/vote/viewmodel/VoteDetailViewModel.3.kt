package kr.co.dralero.valrazo.presentation.community.vote.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.screen.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserInfoUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.FreeWritePageUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVotePageUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteListUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteDetailUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VotePageUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VoteResultUseCase
import kr.co.dralero.valrazo.presentation.R
import designsystem.feedback.Feedback
import app.poll.CommunityActionResult
import uimodel.VoteCommentItemDomain
import listutil.toStateList

@HiltViewModel
class VoteDetailViewModel @Inject constructor(
    private val getUserIdUseCase: GetUserNameUseCase,
    private val userInfoUseCase : GetUserInfoUseCase,
    private val voteUseCase: GetVoteListUseCase,
    private val voteDetailUseCase: FreeWritePageUseCase,
    private val deleteCommentUseCase: VotePageUseCase,
    private val getVoteDetailUseCase: GetVoteDetailUseCase,
    private val postVoteUseCase: GetVotePageUseCase,
    private val deleteVoteMyQuestionUseCase: VoteResultUseCase,
    private val context: Context
) : BaseViewModel<VoteDetailEvent>() {

    private val _uiState = MutableStateFlow(VoteDetailUiState())
    val uiState: StateFlow<VoteDetailUiState> = _uiState

    /**
     * With no replay or buffer, emit suspends until every current collector takes the effect, and
     * an effect emitted while nothing collects is dropped.
     */
    private val _effects = MutableSharedFlow<SideEffect>()

    companion object

    /**
     * Each event maps to one handler. The dialog events launch a coroutine only because emitting
     * an effect suspends.
     */
    override fun dispatchIntent(intent: VoteDetailEvent) {
        when (intent) {
            is VoteDetailEvent.Init -> fetchVote(intent.voteId)
            is VoteDetailEvent.ChoiceVote -> choiceVote(intent.readyState, intent.selectedOption)
            is VoteDetailEvent.CompleteVoteProgress -> handleProgressEnd()
            is VoteDetailEvent.OnImpressionVote -> logItemImpression(intent)
            is VoteDetailEvent.OnVoteReportClick -> viewModelScope.launch {
                // No comment is targeted by the vote report dialog, so -1 fills the comment-id
                // argument.
                _effects.emit(SideEffect.ShowDialog(DialogType.VoteReportDialog(), intent.voteId, -1))
            }
            is VoteDetailEvent.PostVoteReport -> reportVote(intent.voteId)

            is VoteDetailEvent.OnVoteDeleteClick -> viewModelScope.launch {
                // As with the report dialog, -1 fills the comment-id argument for a vote-level
                // action.
                _effects.emit(SideEffect.ShowDialog(DialogType.VoteDeleteDialog(), intent.voteId, -1))
            }
            is VoteDetailEvent.PostVoteDelete -> deleteVote(intent.voteId)
            is VoteDetailEvent.FetchMoreComments -> fetchMoreComments(intent.voteId)
            is VoteDetailEvent.WriteComment -> updateMessage(intent.text)
            is VoteDetailEvent.ClickReply -> updateVoteOption(intent.rootId, intent.mentionUserId, intent.nickname)
            is VoteDetailEvent.ClickBackspace -> clearBackspace()
            is VoteDetailEvent.PostComment -> postComment(intent.voteId)
            is VoteDetailEvent.ClickMore -> clickMore(intent.voteId, intent.commentId)
            is VoteDetailEvent.AccuseComment -> postCommentAccuse(intent.voteId, intent.commentId)
            is VoteDetailEvent.ClickDelete -> clickDelete(intent.voteId, intent.commentId)
            is VoteDetailEvent.DeleteComment -> deleteComment(intent.voteId, intent.commentId)
        }
    }

    fun deleteComment(voteId: Int, commentId: Int) {
        viewModelScope.launch {
            try {
                when (val result = deleteCommentUseCase(voteId, commentId)) {
                    is CommunityActionResult.Success -> {
                        // The success snackbar is emitted only after this call returns.
                        refreshAfterCommentDeleteRelay(voteId)
                        _effects.emit(
                            SideEffect.ShowSnackBar(
                                UiMessage.Resource(
                                    messageRes = R.string.vote_delete_success_message,
                                    icon = Feedback.Icon.ByType(Feedback.Type.Success)
                                )
                            )
                        )
                    }
                    is CommunityActionResult.ConflictError -> {
                        _effects.emit(
                            SideEffect.ShowSnackBar(
                                UiMessage.Resource(
                                    messageRes = R.string.vote_comment_delete_duplicate_message,
                                    icon = Feedback.Icon.ByType(Feedback.Type.Warning)
                                )
                            )
                        )
                    }
                    is CommunityActionResult.NotFoundError -> {
                        _effects.emit(SideEffect.NotFoundError)
                    }
                    is CommunityActionResult.ServerError -> {
                        _effects.emit(SideEffect.NetworkError)
                    }
                }
            } catch (e: Throwable) {
                _effects.emit(SideEffect.NetworkError)
            }
        }
    }

    /**
     * Appends the fetched page to the comments already in state rather than replacing them.
     */
    private suspend fun fetchComments(voteId: Int, limit: Int) {
        try {
            // A failure here or in the toInt conversion below falls into the catch and shows a
            // network error.
            val userId = getUserIdUseCase()
            val newPage = voteUseCase(voteId, voteCommentLimit = limit)
            val newComments = newPage.comments
                .map { VoteCommentItemDomain.map(it, userId.toInt()) }

            // Existing comments come first, so on a duplicate id the entry already held wins. For
            // example, old ids [1, 2] and new ids [2, 3] give [1, 2, 3], keeping the old 2.
            _uiState.update { old ->
                val mergedRaw = old.comments + newComments

                // keep only the first entry per comment id
                val merged = mergedRaw
                    .distinctBy { it.commentId }

                old.copy(
                    isMoreLoading = false,
                    totalCount = newPage.totalCommentCount,
                    comments = merged.toStateList()
                )
            }
        } catch (e: Throwable) {
            _effects.emit(SideEffect.NetworkError)
        }
    }
}
