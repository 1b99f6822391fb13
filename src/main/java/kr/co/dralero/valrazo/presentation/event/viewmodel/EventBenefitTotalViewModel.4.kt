package kr.co.dralero.valrazo.presentation.event.viewmodel

import app.benefit.BenefitAlarm
import app.benefit.BenefitEventInfo
import app.bridge.ExploreEvent
import app.bridge.UiState
import app.bridge.ViewIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.AppInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import app.screen.LegacyIntentViewModel
import usecase.BenefitAlarmUseCase
import usecase.BenefitResultAnalyticsUseCase

// This file shows part 3 of 8 of the EventBenefitTotalViewModel class. This part maps each
// view intent to a benefit effect and holds the alarm, changed-status and event state types
// and some of the benefit effects.
// Used here, declared in other parts:
// abstract class Action : ViewIntent, with the intents matched in toAction
// object GetUserDevicePushEvent : BenefitEvent()
// object NavigateToHome : BenefitEvent()
// class SetUserDevicePush(userDevicePush: Boolean) : BenefitEvent()
// class GoToEventContentFromFreeTrialEvent(eventId: Int, categoryId: Int) : BenefitEvent()
// class GoToEventContentFromEventEvent(eventId: Int, categoryId: Int) : BenefitEvent()
// object ClickBenefitActionEvent : BenefitEvent()
// object ClickEventTabEvent : BenefitEvent()
// object ClickBenefitDetailEvent : BenefitEvent()
// class OpenDeepLink(deepLink: String) : BenefitEvent()
// class ImpressionTodayBenefitEvent(id: Int, index: Int) : BenefitEvent()
// class ClickTodayBenefitEvent(id: Int, index: Int) : BenefitEvent()
// object ClickReceiveBonusEvent : BenefitEvent()
// object ImpressionReceiveBonusEvent : BenefitEvent()
// object ClickShowBenefitsEvent : BenefitEvent()
// class ImpressionFreeTrialEvent(id: Int, index: Int) : BenefitEvent()
// class ClickFreeTrialEvent(id: Int, index: Int) : BenefitEvent()
// class ImpressionEventEvent(id: Int, index: Int) : BenefitEvent()
// object ImpressionEventTitleEvent : BenefitEvent()
// object ImpressionClickEventEvent : BenefitEvent()
// object ClickBenefitsEvent : BenefitEvent()
// class ImpressionTotalBrazeEvent(tabName: String) : BenefitEvent()
// object ClickTodayBenefitsTitleEvent : BenefitEvent()
// object ImpressionTodayBenefitsTitleEvent : BenefitEvent()
// object ImpressionMissionBoardEvent : BenefitEvent()
// object ClickFreeTrialTitleEvent : BenefitEvent()
// class EventListState : EventBenefitState
@HiltViewModel
class EventBenefitTotalViewModel @Inject constructor(
    private val getEventsUseCase: AppInfo,
    private val getBenefitAlarmUseCase: BenefitAlarmUseCase,
    private val analytics: BenefitResultAnalyticsUseCase,
    private val mutableContent: MutableStateFlow<EventListState>,
) : LegacyIntentViewModel<ViewIntent, UiState>() {

    /**
     * Every intent maps to exactly one effect, and ids, indexes and statuses pass through
     * unchanged. Branches are tried top to bottom and the first match wins. Any intent without a
     * branch reaches else and throws IllegalArgumentException, so each new Action subtype needs a
     * line here.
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
     * These are the effects that toAction returns. Being sealed, a when over BenefitEvent can
     * cover every subtype without an else branch.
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

        /**
         * As a data object, its toString prints the plain name, which makes logs readable.
         */
        data object ClickEventTitle : BenefitEvent()

        /**
         * This has the same fields as ChangeEventStatus, but the separate type lets a handler tell
         * a free-trial status change from a regular event one.
         */
        data class ChangeFreeTrialEventStatus(
            val eventId: Int,
            val status: BenefitEventInfo.EventStatus,
        ) : BenefitEvent()

        object ClickOpenBenefitsEvent : BenefitEvent()

        object ClickBenefitItemEvent : BenefitEvent()
    }

    /**
     * The defaults describe the state before any load: no alarm, receiving disabled, and neither
     * loading nor failed. A null benefitAlarm means no alarm is held.
     */
    data class Alarm(
        val benefitAlarm: BenefitAlarm? = null,
        val alarmReceiveEnable: Boolean = false,
        override val isError: Boolean = false,
        override val isLoading: Boolean = false,
    ) : EventBenefitState

    /**
     * totalCount is stored apart from events, so it need not equal events.size. The defaults give
     * an empty list with a count of 0.
     */
    data class Event(
        val events: List<BenefitEventInfo> = emptyList(),
        val totalCount: Int = 0,
        override val isError: Boolean = false,
        override val isLoading: Boolean = false,
    ) : EventBenefitState

    /**
     * Data-class equality includes timestamp, so two instances with the same eventStatus map
     * compare unequal unless built in the same millisecond. An equality-based flow will therefore
     * still emit a repeated status change. The map is keyed by event id, so one id holds at most
     * one status.
     */
    data class ChangedEventStatus(
        val eventStatus: HashMap<Int, BenefitEventInfo.EventStatus> = hashMapOf(),
        val timestamp: Long = System.currentTimeMillis(),
    ) : ExploreEvent

    /**
     * Alarm and Event both expose these flags, so a caller can show loading or error without
     * knowing which state it holds.
     */
    sealed interface EventBenefitState : ExploreEvent {
        val isError: Boolean
        val isLoading: Boolean
    }

    companion object
}
