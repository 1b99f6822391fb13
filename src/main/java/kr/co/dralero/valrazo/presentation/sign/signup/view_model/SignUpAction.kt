/*
 * Models sign-up requests as a sealed hierarchy: one action with no payload, and one carrying
 * user, email and register type.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view_model

import app.domain.RegisterType
import app.db.entity.UserEntity

sealed class SignUpAction {
    data object AuthSignUp : SignUpAction()

    data class CompleteSignUp(
        val user: UserEntity,
        val email: String,
        val registerType: RegisterType,
    ) : SignUpAction()
}
