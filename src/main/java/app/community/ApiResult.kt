/*
 * Sealed API call result: success, conflict, not found, or server error with its cause.
 */
package app.community

sealed class ApiResult {
    data object Success : ApiResult()
    data object ConflictError : ApiResult()
    data object NotFoundError : ApiResult()
    data class ServerError(val throwable: Throwable) : ApiResult()
}
