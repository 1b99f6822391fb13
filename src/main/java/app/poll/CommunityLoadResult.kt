/*
 * Closed set of load outcomes; unlike the action result, it has no conflict case.
 */
package app.poll

sealed class CommunityLoadResult {
    data object Success : CommunityLoadResult()

    data object NotFoundError : CommunityLoadResult()

    data class ServerError(
        val throwable: Throwable,
    ) : CommunityLoadResult()
}
