/*
 * Models a password encryption outcome: idle, success carrying the encrypted string, or failure.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view_model

sealed class PasswordEncryptState {

    object Idle : PasswordEncryptState()

    data class Success(val encryptedPassword: String) : PasswordEncryptState()

    object Failure : PasswordEncryptState()
}
