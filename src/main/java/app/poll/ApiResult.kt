/*
 * Closed result set where Success carries a UserVoteEntity and ServerError the throwable.
 */
package app.poll

sealed class ApiResult {
    data class Success(val entity: UserVoteEntity) : ApiResult()
    data object NotFoundError : ApiResult()
    data class ServerError(val throwable: Throwable) : ApiResult()
}
