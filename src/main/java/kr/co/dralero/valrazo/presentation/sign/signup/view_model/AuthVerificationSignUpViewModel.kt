/*
 * Runs the identity-verification step of sign-up. toAction maps view intents to actions, and
 * dispatch turns each action into one-shot navigation effects on effects. On a successful
 * verification, dispatch also records the phone number and request value in state. That success
 * path emits the same terms effect as an explicit StartSignUpTerms request, but only after
 * AUTH_DELAY_MILLIS. reduceWithVerificationRequest later reads state to carry the request value
 * into SignUpData.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view_model

import androidx.lifecycle.viewModelScope
import app.bridge.ExploreEvent
import app.bridge.UiState
import app.bridge.ViewIntent
import app.screen.LegacyIntentViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import signup.model.SignUpData

class AuthVerificationSignUpViewModel @Inject constructor() :
    LegacyIntentViewModel<ViewIntent, UiState>() {

    /**
     * With the default MutableSharedFlow there is no replay or buffer. An effect emitted while
     * nothing collects effects is lost, and emit suspends until every active collector has taken
     * it.
     */
    private val effectChannel = MutableSharedFlow<AuthVerificationEffect>()
    /**
     * Exposed read-only so that only dispatch can emit effects.
     */
    val effects: SharedFlow<AuthVerificationEffect> = effectChannel

    /**
     * The defaults describe the not-yet-verified case, with an empty phone number and a null
     * request value.
     */
    data class AuthVerification(
        val isAuthVerification: Boolean = false,
        val userPhoneNumber: String = "",
        val userIdentityVerificationRequest: Int? = null
    )

    /**
     * Replaced as a whole in the success branch and never partially updated here.
     */
    private val mutableState = MutableStateFlow(AuthVerification())
    val state = mutableState.asStateFlow()

    override fun dispatch(action: UiState) {
        /**
         * The when is used as a statement, so any other UiState is ignored silently.
         */
        when (action) {
            is AuthVerificationAction.StartAuthVerification -> {
                // Launched in viewModelScope because emit suspends; the emission is cancelled if
                // the ViewModel is cleared first.
                viewModelScope.launch {
                    effectChannel.emit(AuthVerificationEffect.StartAuthVerification)
                }
            }

            is AuthVerificationAction.StartSignUpTerms -> {
                viewModelScope.launch {
                    effectChannel.emit(AuthVerificationEffect.StartSignUpTerms)
                }
            }

            is AuthVerificationAction.SuccessAuthVerification -> {
                // Store the verification result, then move on to the terms step after a short pause
                viewModelScope.launch {
                    mutableState.value = AuthVerification(
                        isAuthVerification = true,
                        userPhoneNumber = action.userPhoneNumber,
                        userIdentityVerificationRequest = action.userIdentityVerificationRequest
                    )
                    // State is written before the pause, so state collectors see verified data
                    // about 200 ms before the terms effect. If the scope is cancelled during the
                    // delay, state stays set but the effect is never emitted.
                    delay(AUTH_DELAY_MILLIS)
                    effectChannel.emit(AuthVerificationEffect.StartSignUpTerms)
                }
            }
        }
    }

    override fun toAction(intent: ViewIntent): UiState {
        // This mapping has no side effects. Any other ViewIntent throws IllegalArgumentException
        // with the message "Unknown Intent : " followed by the intent's toString.
        return when (intent) {
            is AuthVerificationIntent.StartAuthVerification -> {
                AuthVerificationAction.StartAuthVerification
            }

            is AuthVerificationIntent.SuccessAuthVerification -> {
                AuthVerificationAction.SuccessAuthVerification(
                    userPhoneNumber = intent.userPhoneNumber,
                    userIdentityVerificationRequest = intent.userIdentityVerificationRequest
                )
            }

            is AuthVerificationIntent.StartSignUpTerms -> {
                AuthVerificationAction.StartSignUpTerms

            } else -> throw IllegalArgumentException("$UNKNOWN_INTENT_MESSAGE : $intent")
        }
    }

    /**
     * Each intent maps one to one onto an action of the same name.
     */
    sealed class AuthVerificationIntent : ViewIntent {
        data object StartAuthVerification : AuthVerificationIntent() {
            override fun toString(): String = "StartAuthVerification"
        }

        data object StartSignUpTerms : AuthVerificationIntent() {
            override fun toString(): String = "StartSignUpTerms"
        }

        data class SuccessAuthVerification(
            val userPhoneNumber: String,
            val userIdentityVerificationRequest: Int
        ) : AuthVerificationIntent()
    }

    sealed class AuthVerificationAction : UiState {
        data object StartAuthVerification : AuthVerificationAction() {
            override fun toString(): String = "StartAuthVerification"
        }

        data object StartSignUpTerms : AuthVerificationAction() {
            override fun toString(): String = "StartSignUpTerms"
        }

        data class SuccessAuthVerification(
            val userPhoneNumber: String,
            val userIdentityVerificationRequest: Int
        ) : AuthVerificationAction()
    }

    /**
     * There is no success effect, so collectors see a successful verification only as
     * StartSignUpTerms.
     */
    sealed class AuthVerificationEffect : ExploreEvent {
        data object StartAuthVerification : AuthVerificationEffect() {
            override fun toString(): String = "StartAuthVerification"
        }

        data object StartSignUpTerms : AuthVerificationEffect() {
            override fun toString(): String = "StartSignUpTerms"
        }
    }

    /**
     * Overwrites the request value in the copy with the current state's value. This is null until
     * a success action has run, even if previousData already held a value.
     */
    fun reduceWithVerificationRequest(previousData: SignUpData) =
        previousData.copy(
            userIdentityVerificationRequest = state.value.userIdentityVerificationRequest
        )

    companion object {
        const val UNKNOWN_INTENT_MESSAGE = "Unknown Intent"
        // Pause in milliseconds between recording success and emitting the terms effect.
        const val AUTH_DELAY_MILLIS = 200L
    }
}
