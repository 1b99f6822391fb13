package kr.co.dralero.valrazo.presentation.community.vote.viewmodel

import app.bridge.ViewEvent
import app.screen.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.usecase.GetUserInfoUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteListUseCase
import kr.co.dralero.valrazo.presentation.R

@HiltViewModel
class VoteDetailViewModel @Inject constructor(
    private val getUserIdUseCase: GetUserNameUseCase,
    private val userInfoUseCase: GetUserInfoUseCase,
    private val voteUseCase: GetVoteListUseCase,
) : BaseViewModel<VoteDetailEvent>() {

    companion object {
        private const val KEY_SAVED_UI_STATE = "KEY_SAVED_UI_STATE"
        private const val KEY_SUMMARY_LIST_STATE = "KEY_SUMMARY_LIST_STATE"
    }

    sealed interface DialogType {
        val titleResId: Int
        val contentResId: Int
        val confirmTextResId: Int
        val cancelTextResId: Int

        /**
         * The defaults mean VoteReport() and VoteDelete() need no arguments. Delete and Accuse
         * need all four resource ids from the caller.
         */
        data class VoteReport(
            override val titleResId: Int = R.string.detail_vote_dialog_report_title,
            override val contentResId: Int = R.string.detail_vote_dialog_report_description,
            override val confirmTextResId: Int = R.string.do_accuse,
            override val cancelTextResId: Int = R.string.vote_report_dialog_cancel,
        ) : DialogType

        data class VoteDelete(
            override val titleResId: Int = R.string.vote_delete_dialog_title,
            override val contentResId: Int = R.string.vote_delete_dialog_description,
            override val confirmTextResId: Int = R.string.do_delete,
            override val cancelTextResId: Int = R.string.close,
        ) : DialogType

        data class Delete(
            override val titleResId: Int,
            override val contentResId: Int,
            override val confirmTextResId: Int,
            override val cancelTextResId: Int,
        ) : DialogType

        data class Accuse(
            override val titleResId: Int,
            override val contentResId: Int,
            override val confirmTextResId: Int,
            override val cancelTextResId: Int,
        ) : DialogType

    }

    sealed interface SideEffect : ViewEvent {
        /**
         * Keys default to the creation time in milliseconds, so two data-class events with the
         * same payload compare unequal unless built in the same millisecond.
         */
        val key: Long

        data class ShowSnackBar(
            val type: UiMessage,
            override val key: Long = System.currentTimeMillis(),
        ) : SideEffect

        data class ShowDialog(
            val type: DialogType,
            val voteId: Int,
            val commentId: Int,
            override val key: Long = System.currentTimeMillis(),
        ) : SideEffect

        /**
         * An object's key is computed once, on first access, so every NetworkError is the same
         * instance with the same key.
         */
        data object NetworkError : SideEffect {
            override val key: Long = System.currentTimeMillis()
        }

        /**
         * Like NetworkError, this has one instance and one fixed key.
         */
        data object NotFoundError : SideEffect {
            override val key: Long = System.currentTimeMillis()
        }

        /**
         * This is a class rather than an object despite having no payload, so each instance gets
         * its own key.
         */
        data class ScrollToBottom(
            override val key: Long = System.currentTimeMillis(),
        ) : SideEffect

        data class GoToCommunityBoardList(
            val voteId: Int,
            override val key: Long = System.currentTimeMillis(),
        ) : SideEffect
    }
}
