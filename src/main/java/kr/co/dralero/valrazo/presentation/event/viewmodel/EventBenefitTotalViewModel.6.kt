package kr.co.dralero.valrazo.presentation.event.viewmodel

import app.benefit.BenefitEventInfo
import app.bridge.ExploreEvent
import app.bridge.UiState
import app.bridge.ViewIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.screen.LegacyIntentViewModel

@HiltViewModel
class EventBenefitTotalViewModel @Inject constructor() : LegacyIntentViewModel<ViewIntent, UiState>() {

    /**
     * Sealed, so a `when` over these events is exhaustive and needs no else branch; adding a
     * subtype makes such non-exhaustive `when` expressions fail to compile.
     */
    sealed class BenefitEvent : UiState {
        object ClickBenefitItemEvent : BenefitEvent()

        object ClickBenefitDetailEvent : BenefitEvent()

        object ClickOpenBenefitsEvent : BenefitEvent()
        object NavigateToHome : BenefitEvent()

        data class OpenDeepLink(val deepLink: String) : BenefitEvent()

        data class SetUserDevicePush(
                val userDevicePush: Boolean,
        ) : BenefitEvent()
    }

    interface EventBenefitState : ExploreEvent {
        val isRefreshing: Boolean

        val isLoading: Boolean
    }

    sealed class Action : ViewIntent {
        /**
         * Data class, so two clicks with equal id and index compare equal.
         */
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
        /**
         * A data object prints its own name from toString, while a plain object prints the class
         * name with a hash. Equality is the same for both, since each has one instance.
         */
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
    }

    companion object
}
