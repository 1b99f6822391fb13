package kr.co.dralero.valrazo.presentation.community.vote.viewmodel

import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import designsystem.feedback.Feedback
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.user.usecase.CheckLoginUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.DeleteVoteCommentUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteDetailUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.PostVoteCommentReportUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.PostVoteCommentUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VotePollUseCase
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import app.poll.ApiOutcome
import app.poll.CommentResult
import app.screen.BaseViewModel

@HiltViewModel
class VoteDetailViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val checkLoginUseCase: CheckLoginUseCase,
    private val votePollUseCase: VotePollUseCase,
    private val postVoteCommentUseCase: PostVoteCommentUseCase,
    private val postVoteCommentReportUseCase: PostVoteCommentReportUseCase,
    private val deleteVoteCommentUseCase: DeleteVoteCommentUseCase,
    private val getVoteDetailUseCase: GetVoteDetailUseCase,
    @ApplicationContext private val context: Context,
) : BaseViewModel<VoteDetailViewModel.VoteDetailEvent>() {

    companion object {
        const val MY_VOTE = "my_vote"
    }

    fun sendImpressionVoteLog(event: VoteDetailEvent.OnImpressionVote) {
        // Only "user" votes that are the viewer's own are logged as "my_vote"; other kinds keep
        // their kind even when they are the viewer's own.
        val objectType = if(event.kind == "user" && event.isMyVote) "my_vote" else event.kind

        EventTracker.logEvent(
            context = context,
            event = EventLogger.LogEvent.UI_IMPRESSION,
            params = bundleOf(
                "ui_name" to "user_vote_item",
                "item_id" to event.voteId,
                "status" to if(event.isEnded) "Y" else "N",
                "item_type" to objectType
            )
        )
    }

    /**
     * The loading flag is set before the request and cleared after it.
     */
    fun postComment(voteId: Int) {
        viewModelScope.launch {
            uiState.update {
                it.copy(voteCommentInput = it.voteCommentInput.copy(
                    isLoading = true
                ))
            }
            // Any exception from the use case becomes ServerResultError, so it is handled as a
            // network error and the loading flag below is still cleared.
            val result = runCatching {
                // Reads the input from the current state at send time, so the text typed before
                // this call is what gets posted.
                with(getUiState().value.voteCommentInput) {
                    postVoteCommentUseCase(voteId, rootCommentId, mentionUserId, text)
                }
            }.getOrElse { CommentResult.ServerResultError(it) }
            when(result) {
                is CommentResult.SuccessResult -> {
                    // A comment whose rootId equals its own id is a root comment; otherwise it is
                    // a reply.
                    val isRootComment = result.comment.run {
                        rootId == id
                    } // 주 댓글 여부

                    refreshAfterPostCommentRelay(voteId, isRootComment)
                }
                is CommentResult.NotFoundResult -> {
                    mutableEvents.emit(SideEffect.NotFoundError)
                }
                is CommentResult.ServerResultError -> {
                    mutableEvents.emit(SideEffect.NetworkError)
                }
                is CommentResult.InvalidInputError -> {
                    mutableEvents.emit(SideEffect.ShowSnackBar(UiMessage.InvalidCommentInput(
                        textResId = R.string.community_comment_contain_f_word,
                        icon =  Feedback.LeadingIcon.LeftIcon(Feedback.StatusIcon.CautionStatus)
                    )))
                }
            }
            // Runs after every outcome, so the input never stays in the loading state after an
            // error.
            uiState.update {
                it.copy(voteCommentInput = it.voteCommentInput.copy(
                    isLoading = false
                ))
            }
        }
    }

    fun postCommentAccuse(voteId: Int, commentId:Int) {
        viewModelScope.launch {
            // Exceptions thrown by the report call end in onFailure and show the same network
            // error as ServerOutcomeError.
            runCatching {
                when(val result = postVoteCommentReportUseCase(voteId, commentId)) {
                    is ApiOutcome.SuccessOutcome -> {
                        // The success message reuses the InvalidCommentInput message type, with a
                        // success icon.
                        mutableEvents.emit(
                            SideEffect.ShowSnackBar(UiMessage.InvalidCommentInput(
                            textResId = R.string.vote_detail_report_success_message,
                            icon = Feedback.LeadingIcon.LeftIcon(Feedback.StatusIcon.SuccessStatus)
                        )))
                    }
                    is ApiOutcome.ConflictError -> {
                        mutableEvents.emit(SideEffect.ShowSnackBar(
                            UiMessage.InvalidCommentInput(
                                textResId = R.string.vote_comment_accuse_duplicate_message,
                                icon = Feedback.LeadingIcon.LeftIcon(Feedback.StatusIcon.CautionStatus)
                        )))
                    }
                    is ApiOutcome.NotFoundOutcome -> {
                        mutableEvents.emit(SideEffect.NotFoundError)
                    }
                    is ApiOutcome.ServerOutcomeError -> {
                        mutableEvents.emit(SideEffect.NetworkError)
                    }
                }
            }.onFailure {
                mutableEvents.emit(SideEffect.NetworkError)
            }
        }
    }
}
