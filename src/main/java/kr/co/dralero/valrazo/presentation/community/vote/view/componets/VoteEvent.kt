/*
 * Defines the user actions a vote detail screen reports, each carrying the ready UI state it came
 * from.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view.componets

import app.vote.VoteState

// 이벤트 핸들
sealed interface VoteEvent {
    data class OnClickVote(val uiState: VoteState.DetailVoteReadyUiState, val option: VoteState.DetailVoteReadyUiState.DetailVoteReadyOption) : VoteEvent
    data class OnClickAccuse(val uiState: VoteState.DetailVoteReadyUiState) : VoteEvent
}
