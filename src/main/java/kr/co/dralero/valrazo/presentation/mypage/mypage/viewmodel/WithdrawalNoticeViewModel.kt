/*
 * Turns screen intents into one-shot navigation events on a shared flow and remembers a withdrawal
 * reason for the defense step. Each intent launches a coroutine in viewModelScope that either
 * emits the matching event or stores the reason. The reason given by SetupWithdrawalReasonIntent
 * is held in a field and read later when WithdrawalDefenseIntent is dispatched, so setup must come
 * first or the event carries null.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import androidx.lifecycle.viewModelScope
import app.bridge.ViewEvent
import app.bridge.ViewIntent
import app.screen.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WithdrawalNoticeViewModel @Inject constructor(
) : BaseViewModel<WithdrawalNoticeViewModel.WithdrawalNoticeIntent>() {

    /**
     * Starts as null and changes only when SetupWithdrawalReasonIntent is handled;
     * WithdrawalDefenseIntent reads it.
     */
    private var withdrawalReason: String? = null

    /**
     * A MutableSharedFlow built with no arguments keeps no replay or buffer, so emit waits for
     * current collectors, and an event sent while nobody collects is dropped rather than kept for
     * a later subscriber.
     */
    private val mutableEvents: MutableSharedFlow<WithdrawalNoticeEvent> = MutableSharedFlow()
    val events: SharedFlow<WithdrawalNoticeEvent> = mutableEvents.asSharedFlow()

    override fun dispatchIntent(intent: WithdrawalNoticeIntent) {
        when (intent) {
            is WithdrawalNoticeIntent.BackPressedIntent -> viewModelScope.launch {
                mutableEvents.emit(WithdrawalNoticeEvent.BackPressedEvent)
            }
            is WithdrawalNoticeIntent.ModifyMyInfoIntent -> viewModelScope.launch {
                mutableEvents.emit(WithdrawalNoticeEvent.ModifyMyInfoEvent)
            }
            is WithdrawalNoticeIntent.MyPageIntent -> viewModelScope.launch {
                mutableEvents.emit(WithdrawalNoticeEvent.MyPageEvent)
            }
            is WithdrawalNoticeIntent.WithdrawalDefenseIntent -> viewModelScope.launch {
                // Uses whatever reason was stored last, for example "too expensive" after a
                // matching setup intent, or null if none was ever set.
                mutableEvents.emit(WithdrawalNoticeEvent.WithdrawalDefenseEvent(withdrawalReason = withdrawalReason))
            }
            is WithdrawalNoticeIntent.SetupWithdrawalReasonIntent -> viewModelScope.launch {
                // Replaces any earlier reason, and a null reason clears the stored one.
                withdrawalReason = intent.reason
            }
        }
    }

    /**
     * Each toString gives a short fixed label instead of the default data object text.
     */
    sealed class WithdrawalNoticeIntent : ViewIntent {

        data object BackPressedIntent : WithdrawalNoticeIntent() {
            override fun toString(): String {
                return "OnBackPressed"
            }
        }

        data object ModifyMyInfoIntent : WithdrawalNoticeIntent() {
            override fun toString(): String {
                return "GoToModifyMyInfo"
            }
        }

        data object MyPageIntent : WithdrawalNoticeIntent() {
            override fun toString(): String {
                return "GoToMyPage"
            }
        }

        /**
         * The label includes the reason, so a null reason shows as "reason=null".
         */
        data class SetupWithdrawalReasonIntent(val reason: String?) : WithdrawalNoticeIntent() {
            override fun toString(): String {
                return "SetupWithdrawalReason(reason=$reason)"
            }
        }

        data object WithdrawalDefenseIntent : WithdrawalNoticeIntent() {
            override fun toString(): String {
                return "GoToWithdrawalDefense"
            }
        }
    }

    /**
     * Each intent except the reason setup has a matching event with the same label.
     */
    sealed class WithdrawalNoticeEvent : ViewEvent {

        data object BackPressedEvent : WithdrawalNoticeEvent() {
            override fun toString(): String {
                return "OnBackPressed"
            }
        }

        data object ModifyMyInfoEvent : WithdrawalNoticeEvent() {
            override fun toString(): String {
                return "GoToModifyMyInfo"
            }
        }

        data object MyPageEvent : WithdrawalNoticeEvent() {
            override fun toString(): String {
                return "GoToMyPage"
            }
        }

        data class WithdrawalDefenseEvent(val withdrawalReason: String?) : WithdrawalNoticeEvent() {
            override fun toString(): String {
                return "GoToWithdrawalDefense(withdrawalReason=$withdrawalReason)"
            }
        }
    }
}
