/*
 * Reward progress: not started, in progress with a rewardPoint, or completed.
 */
package app.vote

sealed class VoteRewardState {
    data object VoteRewardNotStarted : VoteRewardState()
    data class VoteRewardInProgress(val rewardPoint: Int) : VoteRewardState()
    data object VoteRewardCompleted : VoteRewardState()
}
