/*
 * Represents a request outcome as plain success, a duplication failure with a message, or any
 * other thrown failure.
 */
package app.review2

sealed class RequestResult {
    data object Success: RequestResult() {
        override fun toString(): String = "Success"
    }
    data class DuplicationError(val message: String): RequestResult()
    data class Error(val throwable: Throwable): RequestResult()
}
