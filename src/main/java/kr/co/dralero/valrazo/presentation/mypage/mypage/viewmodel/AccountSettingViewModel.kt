/*
 * Turns account-setting screen intents into one-shot effects for the view to act on.
 * dispatchIntent maps most intents one-to-one to an effect of the same name and emits it on
 * effectsFlow from a coroutine in viewModelScope. The two progress intents go straight to the base
 * class loading calls and emit nothing. The view must already be collecting effectsFlow when it
 * dispatches, because the flow keeps no replay.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import androidx.lifecycle.viewModelScope
import app.bridge.ViewEvent
import app.bridge.ViewIntent
import app.screen.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AccountSettingViewModel @Inject constructor() :
    BaseViewModel<AccountSettingViewModel.AccountSettingIntent>() {
    /**
     * With no replay and no buffer, an effect emitted while nothing collects is dropped, and emit
     * suspends until every current collector has taken it.
     */
    private val effects = MutableSharedFlow<AccountSettingEffect>()
    val effectsFlow = effects.asSharedFlow()

    /**
     * Each emit runs in its own launched coroutine, so this call never suspends the caller, even
     * when a collector is slow.
     */
    override fun dispatchIntent(intent: AccountSettingIntent) {
        when (intent) {
            AccountSettingIntent.StartWithdrawal ->
                viewModelScope.launch { effects.emit(AccountSettingEffect.StartWithdrawal) }
            AccountSettingIntent.Logout ->
                viewModelScope.launch { effects.emit(AccountSettingEffect.Logout) }
            // Progress intents are handled here synchronously and have no matching effect.
            AccountSettingIntent.HideProgress -> endLoading()
            AccountSettingIntent.ShowProgress -> beginLoading()
            AccountSettingIntent.ClickLogoutEventLog ->
                viewModelScope.launch { effects.emit(AccountSettingEffect.ClickLogoutEventLog) }
            AccountSettingIntent.ClickLogoutConfirmCancelEventLog ->
                viewModelScope.launch { effects.emit(AccountSettingEffect.ClickLogoutConfirmCancelEventLog) }
            AccountSettingIntent.ClickLogoutConfirmOkEventLog ->
                viewModelScope.launch { effects.emit(AccountSettingEffect.ClickLogoutConfirmOkEventLog) }
            AccountSettingIntent.OnBackPressed ->
                viewModelScope.launch { effects.emit(AccountSettingEffect.OnBackPressed) }
        }
    }


    sealed class AccountSettingIntent : ViewIntent {
        data object StartWithdrawal : AccountSettingIntent()

        data object Logout : AccountSettingIntent()

        data object ShowProgress : AccountSettingIntent()

        data object HideProgress : AccountSettingIntent()

        data object ClickLogoutEventLog : AccountSettingIntent()

        data object ClickLogoutConfirmCancelEventLog : AccountSettingIntent()

        data object ClickLogoutConfirmOkEventLog : AccountSettingIntent()

        data object OnBackPressed : AccountSettingIntent()

    }


    /**
     * Holds one object per intent except ShowProgress and HideProgress.
     */
    sealed class AccountSettingEffect : ViewEvent {
        data object StartWithdrawal : AccountSettingEffect()

        data object Logout : AccountSettingEffect()

        data object ClickLogoutEventLog : AccountSettingEffect()

        data object ClickLogoutConfirmOkEventLog : AccountSettingEffect()

        data object ClickLogoutConfirmCancelEventLog : AccountSettingEffect()

        data object OnBackPressed : AccountSettingEffect()

    }
}
