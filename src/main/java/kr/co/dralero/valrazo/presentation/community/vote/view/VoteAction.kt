/*
 * Models a vote card's pending action: none, or a delete or report of one VoteState.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view

import app.vote.VoteState

sealed interface VoteAction {
    data object None : VoteAction

    data class Delete(val voteState: VoteState) : VoteAction

    data class Report(val voteState: VoteState) : VoteAction
}
