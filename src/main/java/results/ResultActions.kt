package results

import common.Result

/**
 * Runs [action] on the data of a success and returns this result unchanged.
 */
inline fun <T> Result<T>.onSuccess(action: (data: T) -> Unit): Result<T> {
    if (this is Result.Success) action(data)
    return this
}

/**
 * Runs [action] on the cause of an error and returns this result unchanged.
 */
inline fun <T> Result<T>.onFailure(action: (exception: Throwable) -> Unit): Result<T> {
    if (this is Result.Error) action(exception)
    return this
}
