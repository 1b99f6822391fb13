/*
 * Models the my-questions screen as idle, error, empty or loaded; only the loaded case carries
 * data.
 */
package app.avatar.model

import app.vote.VoteState

public sealed class VoteMyQuestionUiState {
    /**
     * Tracks vote and free pages separately: each cursor starts null and each has-more flag starts
     * true until set otherwise.
     */
    public data class LoadedState(
        public val voteList: List<VoteState>,
        public val loadingMore: Boolean = false,
        public val hasMoreVotePages: Boolean = true,
        public val hasMoreFreePages: Boolean = true,
        public val currentVoteCursor: String? = null,
        public val currentFreeCursor: String? = null,
    ) : VoteMyQuestionUiState()
    public data object MyQuestionIdleState : VoteMyQuestionUiState()
    public data object MyQuestionErrorState : VoteMyQuestionUiState()
    public data object EMPTY : VoteMyQuestionUiState()
}
