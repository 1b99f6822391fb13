/*
 * Closed set of outcomes a community action can report, so callers can match them exhaustively.
 */
package app.poll

sealed interface CommunityActionResult {
    data object Success : CommunityActionResult

    data object NotFoundError : CommunityActionResult

    data object ConflictError : CommunityActionResult

    data class ServerError(
        val throwable: Throwable,
    ) : CommunityActionResult
}
