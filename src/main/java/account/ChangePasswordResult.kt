/*
 * Sealed outcomes of a password change, so a when expression can match every case.
 */
package account

sealed class ChangePasswordResult {
    data object Success : ChangePasswordResult()
    data object InvalidCurrentPasswordError : ChangePasswordResult()
    data class Error(val throwable: Throwable) : ChangePasswordResult()
}
