/*
 * Reports an outcome where Success holds nothing and Error holds a message that may be null.
 */
package app.benefit2

sealed class Result {
    data object Success : Result()
    data class Error(val message: String?) : Result()
}
