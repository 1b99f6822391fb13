package kr.co.dralero.valrazo.presentation.community.vote.view

import app.vote.VoteState

/**
 * The board's confirmation dialog: none, or the report or delete confirmation of one item.
 */
sealed class VoteDialogState {
    data object None : VoteDialogState()

    data class Report(val item: VoteState) : VoteDialogState()

    data class Delete(val item: VoteState) : VoteDialogState()
}
