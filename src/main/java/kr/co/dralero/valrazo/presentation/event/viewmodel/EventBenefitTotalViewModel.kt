package kr.co.dralero.valrazo.presentation.event.viewmodel

import account.AccountState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.benefit.BenefitAlarm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EventBenefitTotalViewModel(
    private val getUser: SessionUseCase,
    private val getBenefitAlarm: BenefitAlarmUseCase,
    private val getTotalBenefit: GetTotalBenefitUseCase,
    private val clearMsg: ClearMessageUseCase
) : ViewModel() {

    /**
     * This stays true until the first AccountState arrives from the session.
     */
    private val mutableAppPushEnabled = MutableStateFlow(true)
    val appPushEnabled = mutableAppPushEnabled.asStateFlow()

    private val mutableFilterState = MutableStateFlow(EventBenefitTotalFilterState())
    val filterState: StateFlow<EventBenefitTotalFilterState> = mutableFilterState

    private val mutableHeaderState = MutableStateFlow(EventBenefitTotalHeaderState())
    val headerState: StateFlow<EventBenefitTotalHeaderState> = mutableHeaderState

    /**
     * One spare buffer slot lets an emit return without waiting when a subscriber is busy.
     */
    private val mutableEvents = MutableSharedFlow<EventBenefitTotalUiEvent>(extraBufferCapacity = 1)
    val events = mutableEvents.asSharedFlow()

    fun handleAction(action: EventBenefitTotalUiAction) {
        when (action) {
            EventBenefitTotalUiAction.ClickAlarm -> alterBenefitAlarm(
                mutableFilterState.value.alarmReceiveEnable
            )
            EventBenefitTotalUiAction.ClickRequestAlarm -> requestBenefitAlarm()
            EventBenefitTotalUiAction.ClickReload -> reload()
            is EventBenefitTotalUiAction.ConsumeSnackbarKey -> consumeMsg(action.key)
            else -> { /* no-op */ }
        }
    }

    /**
     * This must stay below the state flow properties, because initializers run in source order and
     * userState writes to them.
     */
    init {
        userState()
    }

    private fun userState() {
        viewModelScope.launch {
            getUser()
                .filterIsInstance<AccountState>()
                .collect {
                    mutableAppPushEnabled.value = it.benefitAgreed
                    mutableFilterState.update { current -> current.copy(accountState = it) }
                }
        }
    }

    private fun reload() {
        getTotalBenefitFromNetwork()
    }

    private fun getTotalBenefitFromNetwork() {
        viewModelScope.launch {
            getTotalBenefit()
                .onStart {
                    mutableHeaderState.update {
                        it.copy(isError = false, isLoading = true)
                    }
                }
                .onCompletion {
                    // This runs on success, error and cancellation alike, so the spinner always
                    // clears. It sits before catch, so it still sees the failure.
                    mutableHeaderState.update { it.copy(isLoading = false) }
                }
                .catch {
                    mutableHeaderState.update {
                        // On error the previous free trials are dropped, so stale items never show
                        // next to the error.
                        it.copy(freeTrials = listOf(), isError = true)
                    }
                }
                .collect { entity ->
                    mutableHeaderState.update {
                        it.copy(freeTrials = entity.freeTrialList)
                    }
                }
        }
    }

    private fun alterBenefitAlarm(enable: Boolean) {
        viewModelScope.launch {
            // Inverts the current flag, so a click on an enabled alarm stops it and a click on a
            // disabled one starts it.
            updateBenefitAlarm(!enable)
                .onStart {
                    mutableFilterState.update {
                        it.copy(loading = true, isErrorFlag = false)
                    }
                }
                .onCompletion {
                    mutableFilterState.update { it.copy(loading = false) }
                }
                .catch {
                    // On failure the alarm is shown as off with no BenefitAlarm, not left in its
                    // previous state.
                    mutableFilterState.update {
                        it.copy(benefitAlarm = null, alarmReceiveEnable = false, isErrorFlag = true)
                    }
                }
                .collect { collectAlarmState(it) }
        }
    }

    private fun requestBenefitAlarm() {
        viewModelScope.launch {
            updateBenefitAlarm(true)
                .map { }
                .catch {
                    mutableEvents.emit(
                        EventBenefitTotalUiEvent.SnackBar(
                            messageType = BenefitAlarm.AlarmMessage.VALRAZO_ALARM_NOT_RECEIVE,
                            key = System.currentTimeMillis()
                        )
                    )
                }
                .collect {
                    mutableEvents.emit(
                        EventBenefitTotalUiEvent.SnackBar(
                            messageType = BenefitAlarm.AlarmMessage.VALRAZO_ALARM_RECEIVE,
                            key = System.currentTimeMillis()
                        )
                    )

                    // Once the opt-in succeeds, the header benefits are fetched again.
                    handleAction(EventBenefitTotalUiAction.ClickReload)
                }
        }
    }

    private fun updateBenefitAlarm(enable: Boolean): Flow<AccountState> {
        return when (enable) {
            true -> getBenefitAlarm.startReceivingBenefitAlarm()
            false -> getBenefitAlarm.stopReceivingBenefitAlarm()
        }
    }

    private fun collectAlarmState(accountState: AccountState) {
        val benefitAlarm = BenefitAlarm.from(accountState)
        // Push state and the filter flag both come from the same BenefitAlarm value, so they stay
        // in step.
        mutableAppPushEnabled.update { benefitAlarm.isBenefitAgreedCopy }
        mutableFilterState.update {
            it.copy(
                benefitAlarm = benefitAlarm,
                alarmReceiveEnable = benefitAlarm.isBenefitAgreedCopy
            )
        }
    }

    private fun consumeMsg(timeStamp: Long) =
        clearMsg(timeStamp)
}
