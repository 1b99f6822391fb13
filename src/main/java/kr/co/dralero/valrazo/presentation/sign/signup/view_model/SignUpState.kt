/*
 * Models each sign-up outcome as a sealed hierarchy, so an exhaustive when must cover every case:
 * idle, loading, per-provider failures, remote and local results, errors and expired email.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view_model

sealed class SignUpState {
    data object None : SignUpState()

    data object Loading : SignUpState()

    data class FailureEmail(val message: String) : SignUpState()

    data class FailureGoogle(val message: String) : SignUpState()

    data class FailureNaver(val message: String) : SignUpState()

    data class FailureKakao(val message: String) : SignUpState()

    data class FailureFacebook(val message: String) : SignUpState()

    data class FailureApple(val message: String) : SignUpState()

    data object SuccessFromRemote : SignUpState()

    data class FailureFromRemote(val message: String) : SignUpState()

    data object SuccessFromLocal : SignUpState()

    data object FailureFromLocal : SignUpState()

    /**
     * Unlike the other failure states, this one keeps the raw throwable instead of a message
     * string.
     */
    data class Error(val throwable: Throwable) : SignUpState()

    data class ExpiredEmail(val message: String) : SignUpState()
}
