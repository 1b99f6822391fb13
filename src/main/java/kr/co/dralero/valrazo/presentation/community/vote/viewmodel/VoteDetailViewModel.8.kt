package kr.co.dralero.valrazo.presentation.community.vote.viewmodel

import app.bridge.ViewIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import designsystem.feedback.Feedback.LeadingIcon
import designsystem.feedback.Feedback.Status.CautionStatus
import designsystem.feedback.Feedback.Status.SuccessStatus
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import app.screen.BaseViewModel
import app.vote.VoteState.DetailVoteReadyUiState
import app.vote.VoteState.DetailVoteReadyUiState.DetailVoteOption

@HiltViewModel
class VoteDetailViewModel @Inject constructor() : BaseViewModel<VoteDetailViewModel.VoteDetailEvent>() {

    /**
     * This event set is the type argument given to BaseViewModel.
     */
    sealed interface VoteDetailEvent : ViewIntent {
        data class AccuseComment(
            val voteId: Int,
            val commentId: Int,
        ) : VoteDetailEvent

        /**
         * The current ready state is sent together with the chosen option in one event.
         */
        data class ChoiceVote(
            val readyState: DetailVoteReadyUiState,
            val selectedOption: DetailVoteOption,
        ) : VoteDetailEvent

        data object ClickBackspace : VoteDetailEvent

        data class ClickDelete(
            val voteId: Int,
            val commentId: Int,
        ) : VoteDetailEvent
    }

    // A message given either as plain text or as a string resource, with a leading icon.
    sealed interface UiMessage {
        /**
         * Both fields are nullable; the report messages below leave text null and use a string
         * resource by default.
         */
        val text: String?
        val textResId: Int?
        val icon: LeadingIcon.LeftIcon

        /**
         * No defaults here, so each caller must pass an icon and fill in text or textResId.
         */
        data class InvalidCommentInput(
            override val text: String? = null,
            override val textResId: Int? = null,
            override val icon: LeadingIcon.LeftIcon,
        ) : UiMessage

        data class VoteReportDuplicate(
            override val text: String? = null,
            override val textResId: Int? = R.string.vote_detail_report_duplicate_message,
            override val icon: LeadingIcon.LeftIcon = LeadingIcon.LeftIcon(CautionStatus),
        ) : UiMessage

        data class VoteReportSuccess(
            override val text: String? = null,
            override val textResId: Int? = R.string.vote_detail_report_success_message,
            override val icon: LeadingIcon.LeftIcon = LeadingIcon.LeftIcon(SuccessStatus),
        ) : UiMessage

        /**
         * Despite the Report name, this defaults to the vote deletion success message with a
         * success icon.
         */
        data class VoteReportDelete(
            override val text: String? = null,
            override val textResId: Int? = R.string.vote_delete_success_message,
            override val icon: LeadingIcon.LeftIcon = LeadingIcon.LeftIcon(SuccessStatus),
        ) : UiMessage
    }

    companion object
}
