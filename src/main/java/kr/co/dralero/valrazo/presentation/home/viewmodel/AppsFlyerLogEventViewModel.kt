/*
 * Picks which of two login events to report for the current user on a given date. An AFLogin
 * intent carries the date, and toAction turns it into a CheckDailyTwiceLoginAction. dispatch then
 * combines the user flow with the twice-login check for that date. Each combined pair sets the
 * state flow to AFLogin2State or AFLoginState with the user's registerType, and callers observe
 * the result through state.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import app.bridge.ExploreEvent
import app.bridge.UiState
import app.bridge.ViewIntent
import app.screen.LegacyIntentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kr.co.dralero.valrazo.domain.home.usecase.CheckDailyTwiceLoginUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserFlowUseCase
import kr.co.dralero.valrazo.presentation.retrofit.launchWithAuthData as launchSafely

@HiltViewModel
class AppsFlyerLogEventViewModel @Inject constructor(
    private val getMyInfoUseCase: GetUserFlowUseCase,
    private val checkDailyTwiceLoginUseCase: CheckDailyTwiceLoginUseCase
) : LegacyIntentViewModel<AppsFlyerLogEventViewModel.DailyTwiceLoginIntent, AppsFlyerLogEventViewModel.DailyTwiceLoginAction>() {

    /**
     * There is only one intent type, so the when is exhaustive without an else branch, and the
     * date is passed through unchanged.
     */
    override fun toAction(intent: DailyTwiceLoginIntent): DailyTwiceLoginAction {
        return when (intent) {
            is DailyTwiceLoginIntent.AFLogin -> DailyTwiceLoginAction.CheckDailyTwiceLoginAction(
                localDate = intent.localDate
            )
        }
    }

    override fun dispatch(action: DailyTwiceLoginAction) {
        launchSafely {
            when (action) {
                is DailyTwiceLoginAction.CheckDailyTwiceLoginAction -> {
                    // combine waits until both flows have emitted once, then pairs the latest
                    // values whenever either one emits. For example, if the user flow emits twice
                    // while the check emits true once, AFLogin2State is set twice, and the second
                    // value reaches collectors only if registerType changed. The empty catch drops
                    // any upstream error, which ends collection and leaves state at its last
                    // value.
                    combine(
                        getMyInfoUseCase(),
                        checkDailyTwiceLoginUseCase(action.localDate)
                    ) { user, isDailyTwiceLogin ->
                        user to isDailyTwiceLogin
                    }
                        .catch { }
                        .collect { (user, isDailyTwiceLogin) ->
                            // A passed twice-login check reports AFLogin2State, otherwise AFLoginState
                            if (isDailyTwiceLogin) {
                                mutableState.value = DailyTwiceLoginState.AFLogin2State(user.registerType)
                            } else {
                                mutableState.value = DailyTwiceLoginState.AFLoginState(user.registerType)
                            }
                        }
                }
            }
        }
    }

    sealed class DailyTwiceLoginAction : UiState {
        data class CheckDailyTwiceLoginAction(val localDate: LocalDate) : DailyTwiceLoginAction()
    }

    sealed class DailyTwiceLoginIntent : ViewIntent {
        /**
         * The default date is taken when the intent object is created, from the system clock in
         * the device's time zone, so an intent built just before midnight carries that earlier
         * day.
         */
        data class AFLogin(
            val localDate: LocalDate = kotlinx.datetime.Clock.System.now()
                .toLocalDateTime(TimeZone.currentSystemDefault()).date
        ) : DailyTwiceLoginIntent()
    }

    sealed class DailyTwiceLoginState : ExploreEvent {
        object IdleState : DailyTwiceLoginState()
        data class AFLoginState(val registerType: String) : DailyTwiceLoginState()
        data class AFLogin2State(val registerType: String) : DailyTwiceLoginState()
    }

    /**
     * Holds IdleState until the first combined result. An equal data-class state does not re-emit
     * to collectors.
     */
    private val mutableState =
        MutableStateFlow<DailyTwiceLoginState>(DailyTwiceLoginState.IdleState)
    /**
     * Read-only view of mutableState, so only dispatch can change the reported event.
     */
    val state = mutableState.asStateFlow()
}
