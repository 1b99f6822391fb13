/*
 * Outcome of a vote stats call: success, conflict, not found, or a server error with its
 * throwable.
 */
package app.poll

sealed class VoteStatsResult {
    data object Success : VoteStatsResult()

    data object ConflictError : VoteStatsResult()

    data object NotFoundError : VoteStatsResult()

    data class ServerError(val throwable: Throwable) : VoteStatsResult()
}
