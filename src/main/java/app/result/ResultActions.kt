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

/**
 * Maps the value of a success; a failure passes on unchanged.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T, R> Result<T>.map(transform: (value: T) -> R): Result<R> =
    exceptionOrNull()?.let { Result.failure(it) } ?: Result.success(transform(orNull as T))
