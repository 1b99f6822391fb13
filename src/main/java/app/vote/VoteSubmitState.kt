/*
 * Vote submission states: idle, one VoteState, or error.
 */
package app.vote

sealed class VoteSubmitState {
    data object IDLE : VoteSubmitState()
    data class SingleVote(val vote: VoteState) : VoteSubmitState()
    data object Error : VoteSubmitState()
}
