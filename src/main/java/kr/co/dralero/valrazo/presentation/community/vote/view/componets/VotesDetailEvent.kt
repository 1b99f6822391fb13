/*
 * Declares the delete and report events a vote detail screen emits, each carrying the affected
 * item's FreeWriteUiState.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view.componets

import app.vote.VoteState.FreeWriteUiState

sealed interface VotesDetailEvent {
    data class OnDeleteClick(val uiState: FreeWriteUiState): VotesDetailEvent
    data class OnReportClick(val uiState: FreeWriteUiState): VotesDetailEvent
}
