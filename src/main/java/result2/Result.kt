/*
 * Outcome as success or failure with a message, or an error's Throwable.
 */
package result2

sealed class Result {
    data class Success(val message: String): Result()
    data class Failure(val message: String): Result()
    data class Error(val throwable: Throwable): Result()
}
