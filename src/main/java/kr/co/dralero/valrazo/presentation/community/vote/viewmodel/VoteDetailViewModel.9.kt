package kr.co.dralero.valrazo.presentation.community.vote.viewmodel

import app.bridge.ViewIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.usecase.GetUserInfoUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteListUseCase
import app.screen.BaseViewModel

/**
 * Hilt supplies the three use cases through the constructor. The event type is the nested
 * VoteDetailEvent, so only these intents reach this view model.
 */
@HiltViewModel
class VoteDetailViewModel @Inject constructor(
    private val userInfoUseCase: GetUserInfoUseCase,
    private val getUserIdUseCase: GetUserNameUseCase,
    private val voteUseCase: GetVoteListUseCase
) : BaseViewModel<VoteDetailEvent>() {

    // User intents handled by the vote detail screen.
    sealed interface VoteDetailEvent : ViewIntent {

        data class WriteComment(val text: String) : VoteDetailEvent

        data class FetchMoreComments(val voteId: Int): VoteDetailEvent

        data class DeleteComment(val voteId: Int, val commentId: Int) : VoteDetailEvent

        data class ClickReply(
            val rootId: Int,
            val mentionUserId: Int,
            val nickname: String
        ) : VoteDetailEvent

        data class PostComment(val voteId: Int) : VoteDetailEvent

        data class Init(val voteId: Int) : VoteDetailEvent

        data class OnImpressionVote(val voteId: Int, val isEnded: Boolean, val kind: String, val isMyVote: Boolean)
            : VoteDetailEvent

        /**
         * Carries no data, so a single shared instance serves every dispatch and equality is by
         * type alone.
         */
        data object CompleteVoteProgress : VoteDetailEvent

        data class OnVoteDeleteClick(val voteId: Int) : VoteDetailEvent

        data class OnVoteReportClick(val voteId: Int) : VoteDetailEvent

        data class PostVoteDelete(val voteId: Int) : VoteDetailEvent

        data class PostVoteReport(val voteId: Int) : VoteDetailEvent

        data class ClickMore(val voteId: Int, val commentId: Int) : VoteDetailEvent
    }
}
