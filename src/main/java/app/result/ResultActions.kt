package app.result

/**
 * Runs [action] on the value of a success and returns this result unchanged.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T> Result<T>.onSuccess(action: (value: T) -> Unit): Result<T> {
    if (isSuccess) action(orNull as T)
    return this
}

/**
 * Runs [action] on the exception of a failure and returns this result unchanged.
 */
inline fun <T> Result<T>.onFailure(action: (exception: Throwable) -> Unit): Result<T> {
    exceptionOrNull()?.let { action(it) }
    return this
}
