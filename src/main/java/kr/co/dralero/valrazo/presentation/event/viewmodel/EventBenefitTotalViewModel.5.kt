package kr.co.dralero.valrazo.presentation.event.viewmodel

import app.bridge.UiState
import app.bridge.ViewIntent
import app.bridge.ViewState
import app.screen.LegacyIntentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EventBenefitTotalViewModel @Inject constructor(
) : LegacyIntentViewModel<ViewIntent, UiState>() {
    /**
     * Loading and empty are separate flags, so nothing here stops a state from reporting both at
     * once.
     */
    interface EventBenefitState : ViewState {
        fun isLoading(): Boolean
        fun isEmpty(): Boolean
    }

    /**
     * Every case is a UiState, so it travels as this view model's state type. Being sealed, a when
     * over BenefitEvent can be exhaustive without an else branch.
     */
    sealed class BenefitEvent : UiState {

        data object ClickFreeTrialTitle : BenefitEvent()

        /**
         * As a data class, two clicks with the same id and index are equal values.
         */
        data class ClickFreeTrial(
            val id: Int,
            val index: Int,
        ) : BenefitEvent()

        data object ClickTodayBenefitsTitle : BenefitEvent()

        data class ClickTodayBenefit(
            val id: Int,
            val index: Int,
        ) : BenefitEvent()

        data object ClickShowBenefits : BenefitEvent()
        object ClickEventTabEvent : BenefitEvent()
        object ClickBenefitItemEvent : BenefitEvent()
        object ClickBenefitActionEvent : BenefitEvent()
        object ClickBenefitDetailEvent : BenefitEvent()
        object ClickBenefitsEvent : BenefitEvent()
        data object ClickReceiveBonus : BenefitEvent()
        object ClickOpenBenefitsEvent : BenefitEvent()

        data object GetUserDevicePush : BenefitEvent()

        /**
         * Has the same fields as GoToEventContentFromEvent; only the type tells the two origins
         * apart.
         */
        data class GoToEventContentFromFreeTrial(
            val eventId: Int,
            val categoryId: Int,
        ) : BenefitEvent()

        data class GoToEventContentFromEvent(
            val eventId: Int,
            val categoryId: Int,
        ) : BenefitEvent()

        object ImpressionClickEventEvent : BenefitEvent()

        object ImpressionEventTitleEvent : BenefitEvent()

        data class ImpressionEvent(
            val id: Int,
            val index: Int,
        ) : BenefitEvent()

        data class ImpressionFreeTrial(
            val id: Int,
            val index: Int,
        ) : BenefitEvent()

        data object ImpressionTodayBenefitsTitle : BenefitEvent()

        data class ImpressionTodayBenefit(
            val id: Int,
            val index: Int,
        ) : BenefitEvent()

        data object ImpressionReceiveBonus : BenefitEvent()

        data object ImpressionMissionBoard : BenefitEvent()

        data class ImpressionTotalBraze(
            val tabName: String,
        ) : BenefitEvent()
    }
}
