/*
 * Closed set of registration states: idle, or success carrying the register type.
 */
package account

import app.profile.RegisterType

sealed class RegisterState {
    object Idle : RegisterState()
    data class Success(val registerType: RegisterType) : RegisterState()
}
