/*
 * Drives an entrance screen where view intents become actions through toAction, and dispatch turns
 * each action into a one-shot effect on a shared flow or a snackbar state. The stored register
 * type is read once, lazily, from the user settings use case. fetchLastSignInInfo turns it into a
 * LastSignInState, and registerEventLogName turns it into a log name. The screen collects effects,
 * registerType and snackBarEvent. Only registerType needs fetchLastSignInInfo to be called first.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import account.RegisterState
import app.bridge.UiState
import app.bridge.ViewIntent
import app.domain.RegisterType
import kr.co.dralero.valrazo.domain.user.usecase.GetUserSettingsUseCase
import kr.co.dralero.valrazo.presentation.retrofit.launchWithAuthData as launchSafely
import app.screen.LegacyIntentViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EntranceViewModel @Inject constructor(
    private val getLastRegisterTypeResultUseCase: GetUserSettingsUseCase,
) : LegacyIntentViewModel<EntranceViewModel.EntranceIntent, EntranceViewModel.EntranceAction>() {
    /**
     * Created with no replay or buffer, so an effect emitted while nothing is collecting is
     * dropped, and emit suspends until every current collector has taken it.
     */
    private val mutableEffects = MutableSharedFlow<EntranceEffect>()
    val effects = mutableEffects.asSharedFlow()

    private val mutableRegisterType = MutableStateFlow<LastSignInState>(LastSignInState.Default)
    val registerType = mutableRegisterType.asStateFlow()

    /**
     * The use case is called on first access only and the result is cached for the life of this
     * ViewModel, so later changes to the stored settings are not seen here.
     */
    private val lazyRegisterState = lazy { getLastRegisterTypeResultUseCase.getUserSettings() }

    private val mutableSnackBarEvent = MutableStateFlow(SnackBarEvent())
    val snackBarEvent = mutableSnackBarEvent.asStateFlow()

    fun fetchLastSignInInfo() {
        launchSafely {
            // The when is an expression, so it must be exhaustive: a new RegisterState subtype
            // needs its own branch here and in registerEventLogName.
            mutableRegisterType.value = when (currentRegisterState()) {
                is RegisterState.Success -> {
                    when (
                        val type = RegisterType.fromEntity(
                            (currentRegisterState() as RegisterState.Success).registerType
                        )
                    ) {
                        // Apple sign-ins are shown like the initial Default state, not as
                        // Registered. For example, a stored Apple type yields Default, while any
                        // other stored type yields Registered with that type.
                        RegisterType.APPLE -> LastSignInState.Default
                        else -> {
                            LastSignInState.Registered(type)
                        }
                    }
                }

                // No stored register state yields None. None stays distinct from Default, which is
                // both the initial value and the Apple case.
                RegisterState.Idle -> {
                    LastSignInState.None
                }
            }
        }
    }

    /**
     * Returns the event log name of the stored register type, or null when the state is Idle. It
     * uses the same cached state as fetchLastSignInInfo.
     */
    fun registerEventLogName(): String? {
        return when (currentRegisterState()) {
            is RegisterState.Success -> RegisterType.fromEntity(
                (currentRegisterState() as RegisterState.Success).registerType
            ).eventLogName
            RegisterState.Idle -> {
                null
            }
        }
    }

    private fun currentRegisterState(): RegisterState {
        return lazyRegisterState.value
    }

    sealed class LastSignInState {
        object None : LastSignInState()

        object Default : LastSignInState()

        class Registered(val registerType: RegisterType) : LastSignInState()
    }

    override fun dispatch(action: EntranceAction) {
        // Each emit runs in its own child coroutine, so this coroutine does not wait for slow
        // effect collectors to take it.
        viewModelScope.launch {
            when (action) {
                EntranceAction.NavigateBack -> {
                    // 뒤로가기클릭
                    launch { mutableEffects.emit(EntranceEffect.ShowBack) }
                }

                EntranceAction.DismissDialog -> {
                    // Start 클릭
                    launch {
                        mutableEffects.emit(EntranceEffect.ShowStart)
                    }
                }

                EntranceAction.ClickRegisterType -> {
                    // 계속하기 클릭
                    launch { mutableEffects.emit(EntranceEffect.ShowRegister) }
                }

                is EntranceAction.ShowSnackBar -> {
                    // A new SnackBarEvent gets a fresh key, so repeating the same message still
                    // changes the StateFlow value and the snackbar shows again.
                    mutableSnackBarEvent.value = SnackBarEvent(message = action.message)
                }

                EntranceAction.ClickGuest -> {
                    // 게스트 클릭
                    launch { mutableEffects.emit(EntranceEffect.ShowGuest) }
                }

                EntranceAction.ClickSignIn -> {
                    launch { mutableEffects.emit(EntranceEffect.ShowLogin) }
                }

                EntranceAction.ClickSignUp -> {
                    launch { mutableEffects.emit(EntranceEffect.ShowJoin) }
                }

                EntranceAction.ClickClose -> {
                    launch { mutableEffects.emit(EntranceEffect.ShowClose) }
                }
            }
        }
    }

    /**
     * Each intent maps to exactly one action. For example, ClickStart becomes DismissDialog, which
     * dispatch turns into a ShowStart effect.
     */
    override fun toAction(intent: EntranceIntent): EntranceAction = when (intent) {
        EntranceIntent.ClickStart -> EntranceAction.DismissDialog
        EntranceIntent.ClickLogin -> EntranceAction.ClickSignIn
        EntranceIntent.ClickJoin -> EntranceAction.ClickSignUp
        EntranceIntent.ClickRegisterTypeIntent -> EntranceAction.ClickRegisterType
        EntranceIntent.ClickBack -> EntranceAction.NavigateBack
        is EntranceIntent.ShowSnackBar -> EntranceAction.ShowSnackBar(message = intent.message)
        EntranceIntent.ClickGuestIntent -> EntranceAction.ClickGuest
        EntranceIntent.ClickCloseIntent -> EntranceAction.ClickClose
    }

    /**
     * Actions
     */
    sealed class EntranceAction : UiState {
        object NavigateBack : EntranceAction()
        object DismissDialog : EntranceAction()
        object ClickRegisterType : EntranceAction()
        object ClickSignIn : EntranceAction()
        object ClickSignUp : EntranceAction()
        data class ShowSnackBar(val message: String) : EntranceAction()
        object ClickGuest : EntranceAction()
        object ClickClose : EntranceAction()
    }

    /**
     * Effects
     */
    sealed class EntranceEffect {
        object ShowLogin : EntranceEffect()
        object ShowRegister : EntranceEffect()
        object ShowJoin : EntranceEffect()
        object ShowStart : EntranceEffect()
        object ShowGuest : EntranceEffect()
        object ShowClose : EntranceEffect()
        object ShowBack : EntranceEffect()
    }

    /**
     * UiIntents
     * @property ClickStart 시작하기 클릭
     * @property ClickRegisterTypeIntent 계속하기 클릭
     * @property ClickBack navigation back 클릭
     * @property ShowSnackBar 사용자에게 안내메시지 (토스트, 스낵바) 전달
     */
    sealed class EntranceIntent : ViewIntent {
        object ClickBack : EntranceIntent()
        object ClickStart : EntranceIntent()
        object ClickRegisterTypeIntent : EntranceIntent()
        object ClickLogin : EntranceIntent()
        object ClickJoin : EntranceIntent()
        data class ShowSnackBar(val message: String) : EntranceIntent()
        object ClickGuestIntent : EntranceIntent()

        object ClickCloseIntent : EntranceIntent()
    }

    data class SnackBarEvent(
        val key: Long = System.currentTimeMillis(),
        val message: String = "",
    )
}
