package app.vote

sealed class VoteRewardState {
    data object NotStarted : VoteRewardState()
    /**
     * Only InProgress carries a point amount.
     */
    data class InProgress(val rewardPoint: Int) : VoteRewardState()
    data object Completed : VoteRewardState()
}
