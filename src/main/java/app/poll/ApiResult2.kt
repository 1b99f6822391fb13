package app.poll

/**
 * Sealed, so a when over it can cover every outcome without else.
 */
sealed class ApiResult2 {
    data object Success : ApiResult2()

    data object ConflictError : ApiResult2()

    data object NotFoundError : ApiResult2()

    data class ServerError(val throwable: Throwable) : ApiResult2()
}
