package kr.co.dralero.valrazo.presentation.community.vote.view.componets

import app.vote.VoteState

/**
 * What the board's list reports beside its items' own events: a category chosen above the list
 * (null for all), and the events of an ended vote.
 */
sealed interface VoteListEvent {
    data class SelectCategory(val categoryId: Int?) : VoteListEvent

    data class EndedVoteEvent(val vote: VoteState.DetailVoteEndedUiState, val event: VoteViewEvent) : VoteListEvent
}
