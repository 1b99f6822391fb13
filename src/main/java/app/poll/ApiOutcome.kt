/*
 * Closed set of call outcomes; only ServerError carries data, the caught throwable.
 */
package app.poll

sealed interface ApiOutcome {
    data object Success : ApiOutcome
    data object ConflictError : ApiOutcome
    data class ServerError(val throwable: Throwable) : ApiOutcome
    data object NotFoundError : ApiOutcome
}
