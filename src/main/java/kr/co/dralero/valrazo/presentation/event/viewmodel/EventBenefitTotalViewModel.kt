/*
 * Backs the event and benefit screen with several StateFlows and a one-shot event stream. Screen
 * intents pass through toAction into BenefitEvent values, and dispatch either changes state or
 * forwards an EventBenefitTotalUiEvent to the screen. The alarm toggle, the alarm request and the
 * header reload go on through handleAction into the use cases. The account state collected from
 * init seeds both alarm flags, and a successful toggle overwrites them with the account state the
 * alarm use case returns. The device notification flag is set only by the screen through
 * SetUserDevicePush; together with the app flag it picks the type value reported in alarm
 * impressions and clicks.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import account.AccountState
import androidx.lifecycle.viewModelScope
import app.benefit.BenefitAlarm
import app.benefit.BenefitAlarm.Companion.fromUserSettings
import app.benefit.BenefitEventInfo
import app.benefit.FreeTrial
import app.benefit.toFreeTrial
import app.benefit.usecase.ClearMessageUseCase
import app.benefit.usecase.GetBenefitUseCase
import app.benefit.usecase.GetTotalBenefitUseCase
import app.benefit.usecase.PostTreasureUseCase
import app.bridge.ExploreEvent
import app.bridge.UiState
import app.bridge.ViewIntent
import app.screen.LegacyIntentViewModel
import benefit.BenefitMissionBoardEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import designsystem.feedback.Feedback
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.usecase.GetUserSubscriptionUseCase as SessionUseCase
import usecase.BenefitAlarmUseCase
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

/**
 * The event and benefit screen: the alarm opt-in, the free trials at its head and the mission
 * board. The screen sends Action intents; each one becomes a BenefitEvent that dispatch carries out.
 */
@HiltViewModel
class EventBenefitTotalViewModel @Inject constructor(
    private val getBenefitUseCase: GetBenefitUseCase,
    private val postTreasureUseCase: PostTreasureUseCase,
    private val getUser: SessionUseCase,
    private val getBenefitAlarm: BenefitAlarmUseCase,
    private val getTotalBenefit: GetTotalBenefitUseCase,
    private val clearMsg: ClearMessageUseCase
) : LegacyIntentViewModel<ViewIntent, UiState>() {

    /**
     * Starts true, so until the account state arrives subscriptionType cannot return the app type;
     * userState and collectAlarmState overwrite it.
     */
    private val mutableAppPushEnabled = MutableStateFlow(true)
    val appPushEnabled = mutableAppPushEnabled.asStateFlow()

    /**
     * The row's alarmReceiveEnable is what ClickAlarm reads to decide which way to switch the
     * alarm.
     */
    private val mutableFilterState = MutableStateFlow(EventBenefitTotalFilterState())
    val filterState: StateFlow<EventBenefitTotalFilterState> = mutableFilterState

    /**
     * Only getTotalBenefitFromNetwork writes this state.
     */
    private val mutableHeaderState = MutableStateFlow(EventBenefitTotalHeaderState())
    val headerState: StateFlow<EventBenefitTotalHeaderState> = mutableHeaderState

    /**
     * No replay and one slot of extra buffer: an event emitted while nothing collects is dropped,
     * and while the buffer is full emit suspends until the collector takes the pending event.
     */
    private val mutableEvents = MutableSharedFlow<EventBenefitTotalUiEvent>(extraBufferCapacity = 1)
    val events = mutableEvents.asSharedFlow()

    /**
     * Entry for the four internal actions; dispatch, which does not suspend, and
     * requestBenefitAlarm call it too, so every branch only starts coroutines and returns at once.
     */
    fun handleAction(action: EventBenefitTotalUiAction) {
        when (action) {
            // Passes the current switch state, not the wanted one: alterBenefitAlarm negates it,
            // so with alarmReceiveEnable true the call ends in stopReceivingBenefitAlarm.
            EventBenefitTotalUiAction.ClickAlarm -> alterBenefitAlarm(
                mutableFilterState.value.alarmReceiveEnable
            )
            EventBenefitTotalUiAction.ClickRequestAlarm -> requestBenefitAlarm()
            // Reloads only the header; the mission board is reloaded only by the dispatch branch
            // that also calls loadMissionBoard.
            EventBenefitTotalUiAction.ClickReload -> reload()
            is EventBenefitTotalUiAction.ConsumeSnackbarKey -> consumeMsg(action.key)
            else -> { /* no-op */ }
        }
    }

    /**
     * Properties and init blocks run in declaration order, so the coroutine started here may only
     * touch the flows declared above this block; those declared further down are not yet set at
     * this point.
     */
    init {
        userState()
    }

    private fun userState() {
        viewModelScope.launch {
            // Only AccountState emissions are used and anything else the flow yields is skipped;
            // the collect lasts as long as viewModelScope, so each later account emission re-seeds
            // both alarm flags.
            getUser()
                .filterIsInstance<AccountState>()
                .collect {
                    mutableAppPushEnabled.value = it.isEventBenefitAgreed
                    // The account is stored only here; collectAlarmState later updates just the
                    // alarm fields and leaves accountState as it was.
                    mutableFilterState.update { current ->
                        current.copy(accountState = it, alarmReceiveEnable = it.isEventBenefitAgreed)
                    }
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
                    mutableHeaderState.update { it.copy(isLoading = false) }
                }
                .catch {
                    mutableHeaderState.update {
                        it.copy(freeTrials = listOf(), isError = true)
                    }
                }
                .collect { entity ->
                    mutableHeaderState.update {
                        // Each emission replaces list and count together: an entity with two
                        // free-trial entries and totalCount 5 leaves the header with those two
                        // trials and 5.
                        it.copy(freeTrials = entity.freeTrialEntity.map { e -> e.toFreeTrial() }, totalCount = entity.totalCount)
                    }
                }
        }
    }

    /**
     * enable is the switch state before the tap, and the request goes the other way: for enable
     * false, !enable is true and startReceivingBenefitAlarm runs.
     */
    private fun alterBenefitAlarm(enable: Boolean) {
        viewModelScope.launch {
            updateBenefitAlarm(!enable)
                .onStart {
                    // loading marks the row busy for the whole request, and isErrorFlag is reset
                    // so a retry starts clean.
                    mutableFilterState.update {
                        it.copy(loading = true, isErrorFlag = false)
                    }
                }
                .onCompletion {
                    mutableFilterState.update { it.copy(loading = false) }
                }
                .catch {
                    // On failure the row shows the alarm as off whatever it was before;
                    // appPushEnabled is left unchanged, so subscriptionType keeps using the
                    // earlier app value.
                    mutableFilterState.update {
                        it.copy(benefitAlarm = null, alarmReceiveEnable = false, isErrorFlag = true)
                    }
                }
                .collect { collectAlarmState(it) }
        }
    }

    /**
     * Always asks to start receiving and, unlike alterBenefitAlarm, does not touch the row's
     * loading or error flags.
     */
    private fun requestBenefitAlarm() {
        viewModelScope.launch {
            updateBenefitAlarm(true)
                .map { }
                .catch {
                    // The key is the current time in milliseconds; the screen later hands it back
                    // through ConsumeSnackbarKey, which passes it to consumeMsg.
                    mutableEvents.emit(
                        EventBenefitTotalUiEvent.SnackBar(
                            messageType = BenefitAlarm.AlarmMessage.VALRAZO_ALARM_NOT_RECEIVE,
                            key = System.currentTimeMillis()
                        )
                    )
                }
                .collect {
                    // The empty map dropped the returned account state, so neither the row nor
                    // appPushEnabled is updated here; each emission shows the receive message and
                    // then reloads the header.
                    mutableEvents.emit(
                        EventBenefitTotalUiEvent.SnackBar(
                            messageType = BenefitAlarm.AlarmMessage.VALRAZO_ALARM_RECEIVE,
                            key = System.currentTimeMillis()
                        )
                    )

                    // Goes through handleAction, so only the header reloads, not the mission
                    // board.
                    handleAction(EventBenefitTotalUiAction.ClickReload)
                }
        }
    }

    /**
     * Both branches return a flow of the AccountState that results from the change;
     * alterBenefitAlarm keeps it and requestBenefitAlarm discards it.
     */
    private fun updateBenefitAlarm(enable: Boolean): Flow<AccountState> {
        return when (enable) {
            true -> getBenefitAlarm.startReceivingBenefitAlarm()
            false -> getBenefitAlarm.stopReceivingBenefitAlarm()
        }
    }

    private fun collectAlarmState(accountState: AccountState) {
        // The alarm is built from the account the use case returned, and its benefitAgreedCopy
        // drives both the app flag and the row switch, so the two agree after a successful toggle.
        val benefitAlarm = accountState.fromUserSettings()
        mutableAppPushEnabled.update { benefitAlarm.benefitAgreedCopy }
        mutableFilterState.update {
            it.copy(
                benefitAlarm = benefitAlarm,
                alarmReceiveEnable = benefitAlarm.benefitAgreedCopy
            )
        }
    }

    /**
     * The key is the SnackBar key set when the message was emitted; handleAction ignores whatever
     * clearMsg returns.
     */
    private fun consumeMsg(timeStamp: Long) =
        clearMsg(timeStamp)

    /** Whether the device lets the app post notifications, as the screen last reported it. */
    private val mutableDevicePushEnabled = MutableStateFlow(false)
    /**
     * Starts false, so until SetUserDevicePush arrives ClickRetry sends ClickBackEvent instead of
     * requesting the alarm, and subscriptionType returns the device type.
     */
    val devicePushEnabled: StateFlow<Boolean> = mutableDevicePushEnabled

    private val mutableMissionBoard = MutableStateFlow<BenefitMissionBoardEntity?>(null)
    /**
     * Null until loadMissionBoard or receiveBonus succeeds; a failure in either leaves the
     * previous board in place.
     */
    val missionBoard: StateFlow<BenefitMissionBoardEntity?> = mutableMissionBoard

    private val mutableEventStatus = MutableStateFlow(ChangedEventStatus())
    /**
     * Status overrides for events, keyed by event id and filled only through ChangeEventStatus.
     */
    val eventStatus: StateFlow<ChangedEventStatus> = mutableEventStatus

    private val mutableFreeTrialStatus = MutableStateFlow(ChangedEventStatus())
    /**
     * Kept apart from eventStatus and filled only through ChangeFreeTrialEventStatus, so the same
     * id may carry different statuses in the two maps.
     */
    val freeTrialStatus: StateFlow<ChangedEventStatus> = mutableFreeTrialStatus

    /**
     * Each Action subtype has a branch and any other ViewIntent throws, so a new Action needs a
     * branch here and, to have any effect, one in dispatch. The mapping does not follow the names:
     * ClickBack becomes ClickBenefitItemEvent, ImpressionReloadEvents becomes NavigateToHome,
     * ClickClose becomes EventBenefitEffectRefresh and ClickRetry becomes EventBenefitEffectClear.
     */
    override fun toAction(intent: ViewIntent): UiState = when (intent) {
        is Action.GetUserDevicePush -> BenefitEvent.GetUserDevicePushEvent
        is Action.ClickBack -> BenefitEvent.ClickBenefitItemEvent
        is Action.ImpressionReloadEvents -> BenefitEvent.NavigateToHome
        is Action.ClickClose -> BenefitEvent.EventBenefitEffectRefresh
        is Action.SetUserDevicePush -> BenefitEvent.SetUserDevicePush(intent.userDevicePush)
        is Action.GoToEventContentFromFreeTrial -> BenefitEvent.GoToEventContentFromFreeTrialEvent(
            eventId = intent.eventId,
            categoryId = intent.categoryId
        )

        is Action.GoToEventContentFromEvent -> BenefitEvent.GoToEventContentFromEventEvent(
            eventId = intent.eventId,
            categoryId = intent.categoryId
        )

        is Action.ClickShare -> BenefitEvent.ClickBenefitActionEvent
        is Action.ClickEventBanner -> BenefitEvent.ClickEventTabEvent
        is Action.ClickReload -> BenefitEvent.ClickBenefitDetailEvent
        is Action.ClickRetry -> BenefitEvent.EventBenefitEffectClear
        is Action.OpenDeepLink -> BenefitEvent.OpenDeepLink(intent.deepLink)
        is Action.ImpressionTodayBenefit -> BenefitEvent.ImpressionTodayBenefitEvent(
            id = intent.id,
            index = intent.index,
        )

        is Action.ClickTodayBenefit -> BenefitEvent.ClickTodayBenefitEvent(
            id = intent.id,
            index = intent.index,
        )

        is Action.ClickReceiveBonus -> BenefitEvent.ClickReceiveBonusEvent
        is Action.ImpressionReceiveBonus -> BenefitEvent.ImpressionReceiveBonusEvent
        is Action.ClickShowBenefits -> BenefitEvent.ClickShowBenefitsEvent
        is Action.ImpressionFreeTrial -> BenefitEvent.ImpressionFreeTrialEvent(
            id = intent.id,
            index = intent.index,
        )

        is Action.ClickFreeTrial -> BenefitEvent.ClickFreeTrialEvent(
            id = intent.id,
            index = intent.index,
        )

        is Action.ImpressionEvent -> BenefitEvent.ImpressionEventEvent(
            id = intent.id,
            index = intent.index,
        )

        is Action.ClickEvent -> BenefitEvent.ClickEvent(
            id = intent.id,
            index = intent.index,
        )

        is Action.ImpressionMissionList -> BenefitEvent.ImpressionEventTitleEvent
        is Action.ImpressionLoginPrompt -> BenefitEvent.ImpressionClickEventEvent
        is Action.ClickLogin -> BenefitEvent.ClickOpenBenefitsEvent
        is Action.ClickTodayBenefitItem -> BenefitEvent.ClickBenefitsEvent
        is Action.ImpressionTotalBraze -> BenefitEvent.ImpressionTotalBrazeEvent(intent.tabName)
        is Action.ChangeFreeTrialEventStatus -> BenefitEvent.ChangeFreeTrialEventStatus(
            eventId = intent.eventId,
            status = intent.status,
        )

        is Action.ChangeEventStatus -> BenefitEvent.ChangeEventStatus(
            eventId = intent.eventId,
            status = intent.status,
        )

        is Action.ClickTodayBenefitsTitle -> BenefitEvent.ClickTodayBenefitsTitleEvent
        is Action.ImpressionTodayBenefitsTitle -> BenefitEvent.ImpressionTodayBenefitsTitleEvent
        is Action.ImpressionMissionBoard -> BenefitEvent.ImpressionMissionBoardEvent
        is Action.ClickFreeTrialTitle -> BenefitEvent.ClickFreeTrialTitleEvent
        is Action.ClickEventTitle -> BenefitEvent.ClickEventTitle
        else -> throw IllegalArgumentException("Unknown intent : $intent")
    }

    /**
     * Carries out one effect: loads, alarm changes and status changes update the state; clicks and
     * impressions go to the screen as an EventBenefitTotalUiEvent, to log or to navigate.
     */
    override fun dispatch(action: UiState) {
        // Each BenefitEvent subtype has a branch here; any other UiState falls to else and is
        // ignored.
        when (action) {
            // Reached from ImpressionReloadEvents and ClickReload: the header and the mission
            // board load in separate coroutines, and neither waits for the other.
            BenefitEvent.NavigateToHome, BenefitEvent.ClickBenefitDetailEvent -> {
                handleAction(EventBenefitTotalUiAction.ClickReload)
                loadMissionBoard()
            }
            // Reached from ClickRetry; with device push enabled the alarm request runs, and on
            // success it reloads the header.
            BenefitEvent.EventBenefitEffectClear -> when {
                // The alarm needs the device's permission first; the screen asks for it.
                !mutableDevicePushEnabled.value -> emitEvent(EventBenefitTotalUiEvent.ClickBackEvent)
                else -> handleAction(EventBenefitTotalUiAction.ClickRequestAlarm)
            }
            // Reached from ClickClose; toggles the alarm against the row's current switch.
            BenefitEvent.EventBenefitEffectRefresh -> handleAction(EventBenefitTotalUiAction.ClickAlarm)
            // Asks the screen for the device notification state; SetUserDevicePush is the only
            // path that writes mutableDevicePushEnabled.
            BenefitEvent.GetUserDevicePushEvent -> emitEvent(EventBenefitTotalUiEvent.GetUserDevicePush)
            is BenefitEvent.SetUserDevicePush -> mutableDevicePushEnabled.value = action.userDevicePush
            // ClickBack ends here.
            BenefitEvent.ClickBenefitItemEvent -> emitEvent(EventBenefitTotalUiEvent.ClickBackEvent)
            // ClickEventBanner and ClickShare both end as ClickBannerEvent.
            BenefitEvent.ClickEventTabEvent, BenefitEvent.ClickBenefitActionEvent ->
                emitEvent(EventBenefitTotalUiEvent.ClickBannerEvent)
            is BenefitEvent.OpenDeepLink -> emitEvent(EventBenefitTotalUiEvent.OpenDeepLink(action.deepLink))
            is BenefitEvent.GoToEventContentFromFreeTrialEvent -> emitEvent(
                EventBenefitTotalUiEvent.GoToEventContentFromFreeTrial(action.eventId, action.categoryId)
            )
            is BenefitEvent.GoToEventContentFromEventEvent -> emitEvent(
                EventBenefitTotalUiEvent.GoToEventContentFromEvent(action.eventId, action.categoryId)
            )
            is BenefitEvent.ImpressionTodayBenefitEvent ->
                emitEvent(EventBenefitTotalUiEvent.ImpressionTodayBenefit(action.id, action.index))
            is BenefitEvent.ClickTodayBenefitEvent ->
                emitEvent(EventBenefitTotalUiEvent.ClickTodayBenefit(action.id, action.index))
            // The only click that does more than forward an event; the claim itself happens in
            // receiveBonus.
            BenefitEvent.ClickReceiveBonusEvent -> receiveBonus()
            BenefitEvent.ImpressionReceiveBonusEvent -> emitEvent(EventBenefitTotalUiEvent.ImpressionReceiveBonus)
            BenefitEvent.ClickShowBenefitsEvent -> emitEvent(EventBenefitTotalUiEvent.ClickShowBenefits)
            is BenefitEvent.ImpressionFreeTrialEvent ->
                emitEvent(EventBenefitTotalUiEvent.ImpressionFreeTrial(action.id, action.index))
            is BenefitEvent.ClickFreeTrialEvent ->
                emitEvent(EventBenefitTotalUiEvent.ClickFreeTrial(action.id, action.index))
            is BenefitEvent.ImpressionEventEvent ->
                emitEvent(EventBenefitTotalUiEvent.ImpressionEvent(action.id, action.index))
            is BenefitEvent.ClickEvent -> emitEvent(EventBenefitTotalUiEvent.ClickEvent(action.id, action.index))
            // Reached from ImpressionMissionList.
            BenefitEvent.ImpressionEventTitleEvent -> emitEvent(EventBenefitTotalUiEvent.ImpressionEventTitle)
            // Reached from ImpressionLoginPrompt and reported as the free-trial title impression.
            BenefitEvent.ImpressionClickEventEvent -> emitEvent(EventBenefitTotalUiEvent.ImpressionFreeTrialTitle)
            // Reached from ClickLogin; the type is read at dispatch time, so it reflects the
            // latest device and app flags.
            BenefitEvent.ClickOpenBenefitsEvent ->
                emitEvent(EventBenefitTotalUiEvent.ImpressionAlarmArea(subscriptionType()))
            // Reached from ClickTodayBenefitItem, with the type chosen the same way.
            BenefitEvent.ClickBenefitsEvent ->
                emitEvent(EventBenefitTotalUiEvent.ClickReceiveAlarm(subscriptionType()))
            is BenefitEvent.ImpressionTotalBrazeEvent ->
                emitEvent(EventBenefitTotalUiEvent.ImpressionTotalBraze(action.tabName))
            is BenefitEvent.ChangeFreeTrialEventStatus -> mutableFreeTrialStatus.update {
                // Copies the map before adding, so the state already held stays as it was; a
                // second call for the same id replaces the earlier status. The fresh timestamp
                // makes the new value unequal to the old, so setting the same status again still
                // emits unless it lands in the same millisecond.
                ChangedEventStatus(HashMap(it.eventStatus).apply { put(action.eventId, action.status) })
            }
            is BenefitEvent.ChangeEventStatus -> mutableEventStatus.update {
                // Same rule as the free-trial branch, applied to the event map.
                ChangedEventStatus(HashMap(it.eventStatus).apply { put(action.eventId, action.status) })
            }
            // The points fall back to 0 while no board has loaded.
            BenefitEvent.ClickTodayBenefitsTitleEvent -> emitEvent(
                EventBenefitTotalUiEvent.ClickTodayBenefitsTitle(mutableMissionBoard.value?.totalRewardPoint ?: 0)
            )
            // Reads the same total as the title click, with the same fallback to 0.
            BenefitEvent.ImpressionTodayBenefitsTitleEvent -> emitEvent(
                EventBenefitTotalUiEvent.ImpressionTodayBenefitsTitle(mutableMissionBoard.value?.totalRewardPoint ?: 0)
            )
            // Nothing is emitted while the board is still null.
            BenefitEvent.ImpressionMissionBoardEvent -> mutableMissionBoard.value?.let {
                emitEvent(EventBenefitTotalUiEvent.ImpressionMissionBoard(it.completedMissionCount, it.bonusClaimed))
            }
            BenefitEvent.ClickFreeTrialTitleEvent -> emitEvent(EventBenefitTotalUiEvent.ClickFreeTrialTitle)
            BenefitEvent.ClickEventTitle -> emitEvent(EventBenefitTotalUiEvent.ClickEventTitle)
            else -> Unit
        }
    }

    private fun emitEvent(event: EventBenefitTotalUiEvent) {
        // Launches a coroutine so that dispatch, which does not suspend, can emit; if the buffer
        // is full, the wait happens in that coroutine, not in the caller.
        viewModelScope.launch { mutableEvents.emit(event) }
    }

    /** "device" while the device blocks notifications, "app" while the alarm is off, else "". */
    private fun subscriptionType(): String = when {
        // The device flag is checked first: with both flags false the result is "device", device
        // true and app false gives "app", and both true give "". Until the screen reports the
        // device state, the result is always "device".
        !mutableDevicePushEnabled.value -> DEVICE_TYPE
        !mutableAppPushEnabled.value -> APP_TYPE
        else -> ""
    }

    private fun loadMissionBoard() {
        viewModelScope.launch {
            // Any failure is swallowed by runCatching, leaving the previous board and emitting
            // nothing.
            runCatching { getBenefitUseCase.fetchBenefit() }
                .onSuccess { mutableMissionBoard.value = it }
        }
    }

    /** Claims the mission bonus, then shows what it brought from the board as it now stands. */
    private fun receiveBonus() {
        // The click is reported before the claim starts, so it goes out even when the claim fails.
        emitEvent(EventBenefitTotalUiEvent.ClickReceiveBonus)
        viewModelScope.launch {
            // The claim and the refetch run in order in one block: if the claim throws, the board
            // is not refetched and no bonus event is shown.
            runCatching {
                postTreasureUseCase.postTreasure()
                getBenefitUseCase.fetchBenefit()
            }.onSuccess {
                mutableMissionBoard.value = it
                // Both points come from the refetched board, not from any result of the claim.
                mutableEvents.emit(EventBenefitTotalUiEvent.ShowMissionBonusReceived(it.bonusPoint, it.totalRewardPoint))
            }
        }
    }

    /** The alarm row: whether the user gets benefit news, and the state of its last change. */
    data class EventBenefitTotalFilterState(
        val accountState: AccountState? = null,
        val benefitAlarm: BenefitAlarm? = null,
        val alarmReceiveEnable: Boolean = false,
        val loading: Boolean = false,
        val isErrorFlag: Boolean = false,
    )

    /**
     * Internal actions read only by handleAction; ConsumeSnackbarKey carries a SnackBar key back.
     */
    sealed interface EventBenefitTotalUiAction {
        data object ClickAlarm : EventBenefitTotalUiAction
        data object ClickRequestAlarm : EventBenefitTotalUiAction
        data object ClickReload : EventBenefitTotalUiAction
        data class ConsumeSnackbarKey(val key: Long) : EventBenefitTotalUiAction
    }

    /**
     * Effects produced by toAction and carried out by dispatch.
     */
    sealed class BenefitEvent : UiState {
        object EventBenefitEffectClear : BenefitEvent()
        object EventBenefitEffectRefresh : BenefitEvent()

        data class ClickEvent(
            val id: Int,
            val index: Int,
        ) : BenefitEvent()

        data class ChangeEventStatus(
            val eventId: Int,
            val status: BenefitEventInfo.EventStatus,
        ) : BenefitEvent()

        data object ClickEventTitle : BenefitEvent()

        data class ChangeFreeTrialEventStatus(
            val eventId: Int,
            val status: BenefitEventInfo.EventStatus,
        ) : BenefitEvent()

        object ClickOpenBenefitsEvent : BenefitEvent()

        object ClickBenefitItemEvent : BenefitEvent()

        data object ClickFreeTrialTitleEvent : BenefitEvent()

        data class ClickFreeTrialEvent(
            val id: Int,
            val index: Int,
        ) : BenefitEvent()

        data object ClickTodayBenefitsTitleEvent : BenefitEvent()

        data class ClickTodayBenefitEvent(
            val id: Int,
            val index: Int,
        ) : BenefitEvent()

        data object ClickShowBenefitsEvent : BenefitEvent()
        object ClickEventTabEvent : BenefitEvent()
        object ClickBenefitActionEvent : BenefitEvent()
        object ClickBenefitDetailEvent : BenefitEvent()
        object ClickBenefitsEvent : BenefitEvent()
        data object ClickReceiveBonusEvent : BenefitEvent()

        data object GetUserDevicePushEvent : BenefitEvent()

        data class GoToEventContentFromFreeTrialEvent(
            val eventId: Int,
            val categoryId: Int,
        ) : BenefitEvent()

        data class GoToEventContentFromEventEvent(
            val eventId: Int,
            val categoryId: Int,
        ) : BenefitEvent()

        object ImpressionClickEventEvent : BenefitEvent()

        object ImpressionEventTitleEvent : BenefitEvent()

        data class ImpressionEventEvent(
            val id: Int,
            val index: Int,
        ) : BenefitEvent()

        data class ImpressionFreeTrialEvent(
            val id: Int,
            val index: Int,
        ) : BenefitEvent()

        data object ImpressionTodayBenefitsTitleEvent : BenefitEvent()

        data class ImpressionTodayBenefitEvent(
            val id: Int,
            val index: Int,
        ) : BenefitEvent()

        data object ImpressionReceiveBonusEvent : BenefitEvent()

        data object ImpressionMissionBoardEvent : BenefitEvent()

        data class ImpressionTotalBrazeEvent(
            val tabName: String,
        ) : BenefitEvent()

        object NavigateToHome : BenefitEvent()

        data class OpenDeepLink(val deepLink: String) : BenefitEvent()

        data class SetUserDevicePush(
                val userDevicePush: Boolean,
        ) : BenefitEvent()
    }

    data class Alarm(
        val benefitAlarm: BenefitAlarm? = null,
        val alarmReceiveEnable: Boolean = false,
        override val isError: Boolean = false,
        override val isLoading: Boolean = false,
    ) : EventBenefitState

    data class Event(
        val events: List<BenefitEventInfo> = emptyList(),
        val totalCount: Int = 0,
        override val isError: Boolean = false,
        override val isLoading: Boolean = false,
    ) : EventBenefitState

    /**
     * Used as the header state: getTotalBenefitFromNetwork fills freeTrials and totalCount and
     * drives both flags.
     */
    data class FreeTrialEvent(
        val freeTrials: List<FreeTrial> = emptyList(),
        val totalCount: Int = 0,
        override val isError: Boolean = false,
        override val isLoading: Boolean = false,
    ) : EventBenefitState

    /**
     * timestamp takes the time of construction, so two instances with the same map are unequal
     * unless built in the same millisecond, which lets the status flows emit again for an
     * unchanged map.
     */
    data class ChangedEventStatus(
        val eventStatus: HashMap<Int, BenefitEventInfo.EventStatus> = hashMapOf(),
        val timestamp: Long = System.currentTimeMillis(),
    ) : ExploreEvent

    /**
     * Loading and error flags shared by the state types; the header reads them from
     * FreeTrialEvent.
     */
    sealed interface EventBenefitState : ExploreEvent {
        val isError: Boolean
        val isLoading: Boolean
    }

    // User actions and impressions handled by the view model.
    sealed class Action : ViewIntent {
        data class ClickEvent(
            val id: Int,
            val index: Int,
        ) : Action()

        data class GoToEventContentFromEvent(
            val eventId: Int,
            val categoryId: Int,
        ) : Action()

        data class ClickFreeTrial(
            val id: Int,
            val index: Int,
        ) : Action()

        data class ClickTodayBenefit(
            val id: Int,
            val index: Int,
        ) : Action()

        data class ChangeEventStatus(
            val eventId: Int,
            val status: BenefitEventInfo.EventStatus,
        ) : Action()

        data class ChangeFreeTrialEventStatus(
            val eventId: Int,
            val status: BenefitEventInfo.EventStatus,
        ) : Action()

        object ClickRetry : Action()
        object ClickClose : Action()
        data object ClickEventTitle : Action()
        data object ClickFreeTrialTitle : Action()
        data object ClickTodayBenefitsTitle : Action()
        object ClickEventBanner : Action()
        object ClickTodayBenefitItem : Action()
        data object ClickReceiveBonus : Action()
        data object ClickShowBenefits : Action()
        object ClickBack : Action()
        object ClickShare : Action()
        object ClickReload : Action()
        object ClickLogin : Action()
        data object GetUserDevicePush : Action()

        data class OpenDeepLink(
            val deepLink: String,
        ) : Action()

        data class GoToEventContentFromFreeTrial(
            val eventId: Int,
            val categoryId: Int
        ) : Action()

        object ImpressionLoginPrompt : Action()

        object ImpressionMissionList : Action()

        data object ImpressionMissionBoard : Action()

        data object ImpressionReceiveBonus : Action()

        data class ImpressionTodayBenefit(
            val id: Int,
            val index: Int,
        ) : Action()

        data object ImpressionTodayBenefitsTitle : Action()

        object ImpressionReloadEvents : Action()

        data class SetUserDevicePush(val userDevicePush: Boolean) : Action()

        data class ImpressionFreeTrial(
            val id: Int,
            val index: Int,
        ) : Action()

        data class ImpressionEvent(
            val id: Int,
            val index: Int,
        ) : Action()

        data class ImpressionTotalBraze(
            val tabName: String,
        ) : Action()
    }

    /**
     * One-shot events sent through events, either by emitEvent or by a direct emit inside an
     * already running coroutine.
     */
    sealed class EventBenefitTotalUiEvent : ExploreEvent {
        /**
         * key is the emit time in milliseconds, which keeps two equal messages distinct; the
         * screen passes it back through ConsumeSnackbarKey.
         */
        data class SnackBar(
            val messageType: BenefitAlarm.AlarmMessage,
            val icon: Feedback.LeadingIcon = Feedback.LeadingIcon.NoLeadingIcon,
            val key: Long,
        ) : EventBenefitTotalUiEvent()
        object ClickBannerEvent : EventBenefitTotalUiEvent()
        object ClickMissionBoard : EventBenefitTotalUiEvent()
        object ClickBackEvent : EventBenefitTotalUiEvent()
        data class OpenDeepLink(val deepLink: String) : EventBenefitTotalUiEvent()
        data object ClickReceiveBonus : EventBenefitTotalUiEvent()
        data object ImpressionReceiveBonus : EventBenefitTotalUiEvent()
        data class ImpressionMissionBoard(
            val completedMissionCount: Int,
            val bonusClaimed: Boolean,
        ) : EventBenefitTotalUiEvent()
        data class ImpressionTotalBraze(val tabName: String) : EventBenefitTotalUiEvent()
        /**
         * value is a result of subscriptionType, as is the value of ClickReceiveAlarm.
         */
        data class ImpressionAlarmArea(val value: String) : EventBenefitTotalUiEvent()
        data class ImpressionTodayBenefit(val id: Int, val index: Int) : EventBenefitTotalUiEvent()
        data class ImpressionTodayBenefitsTitle(val point: Int) : EventBenefitTotalUiEvent()
        data class GoToEventContentFromFreeTrial(
            val eventId: Int,
            val categoryId: Int,
        ) : EventBenefitTotalUiEvent()
        data class ImpressionFreeTrial(val id: Int, val index: Int) : EventBenefitTotalUiEvent()
        data class ImpressionEvent(val id: Int, val index: Int) : EventBenefitTotalUiEvent()
        data class ShowMissionBonusReceived(val bonusPoint: Int, val totalPoint: Int) : EventBenefitTotalUiEvent()
        data object GetUserDevicePush : EventBenefitTotalUiEvent()
        data class GoToEventContentFromEvent(val eventId: Int, val categoryId: Int) : EventBenefitTotalUiEvent()
        data class ClickTodayBenefit(val id: Int, val index: Int) : EventBenefitTotalUiEvent()
        data class ClickFreeTrial(val eventId: Int, val eventIndex: Int) : EventBenefitTotalUiEvent()
        data class ClickEvent(val eventId: Int, val eventIndex: Int) : EventBenefitTotalUiEvent()
        data object ImpressionFreeTrialTitle : EventBenefitTotalUiEvent()
        data object ImpressionEventTitle : EventBenefitTotalUiEvent()
        data class ClickReceiveAlarm(val value: String) : EventBenefitTotalUiEvent()
        data class ClickTodayBenefitsTitle(val point: Int) : EventBenefitTotalUiEvent()
        data object ClickFreeTrialTitle : EventBenefitTotalUiEvent()
        data object ClickEventTitle : EventBenefitTotalUiEvent()
        data object ClickShowBenefits : EventBenefitTotalUiEvent()
    }

    /**
     * The two non-empty values subscriptionType can return.
     */
    companion object {
        const val APP_TYPE = "app"                                                     // 앱 타입
        const val DEVICE_TYPE = "device"                                                // 디바이스 타입
    }
}

/** The free trials that head the screen. */
typealias EventBenefitTotalHeaderState = EventBenefitTotalViewModel.FreeTrialEvent
