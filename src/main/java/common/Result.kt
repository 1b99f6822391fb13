package common

/**
 * A value on its way: loading, a success holding its data, or an error holding its cause.
 */
sealed class Result<out T> {
    object Loading : Result<Nothing>()

    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val exception: Throwable) : Result<Nothing>()

    companion object {
        fun <T> loading(): Result<T> = Loading

        fun <T> success(data: T): Result<T> = Success(data)

        fun <T> error(exception: Throwable): Result<T> = Error(exception)
    }
}
