package app.avatar.model

import app.vote.VoteState

public sealed class VoteMyQuestionUiState {
    /**
     * Vote and free pages keep separate cursors and more-pages flags, and both flags default to
     * true.
     */
    public data class VoteMyQuestionList(
        public val votes: List<VoteState>,
        public val isLoading: Boolean = false,
        public val hasMoreVotePages: Boolean = true,
        public val hasMoreFreePages: Boolean = true,
        public val currentVoteCursor: String? = null,
        public val currentFreeCursor: String? = null,
    ) : VoteMyQuestionUiState()
    public data object IDLE : VoteMyQuestionUiState()
    public data object Error : VoteMyQuestionUiState()
    public data object EMPTY : VoteMyQuestionUiState()
}
