package kr.co.dralero.valrazo.presentation.event.viewmodel

import alarm.GetBenefitAlarmUseCase
import app.benefit.BenefitAlarm
import app.bridge.ExploreEvent
import app.bridge.UiState
import app.bridge.ViewIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import designsystem.feedback.Feedback
import javax.inject.Inject
import app.screen.LegacyIntentViewModel
import app.benefit.usecase.GetBenefitUseCase
import app.benefit.usecase.PostTreasureUseCase

/**
 * Hilt supplies the three use cases through the constructor, so this view model has to be obtained
 * through Hilt rather than built directly.
 */
@HiltViewModel
class EventBenefitTotalViewModel @Inject constructor(
    private val benefitAlarmUseCase: GetBenefitAlarmUseCase,
    private val getBenefitUseCase: GetBenefitUseCase,
    private val postTreasureUseCase: PostTreasureUseCase,
) : LegacyIntentViewModel<ViewIntent, UiState>() {

    /**
     * Sealed, so a when over these events can be exhaustive and must handle any subtype added
     * here.
     */
    sealed class EventBenefitTotalUiEvent : ExploreEvent {
        /**
         * Data class equality includes key, so two snackbars with the same message and icon count
         * as different events only when their keys differ.
         */
        data class SnackBar(
            val messageType: BenefitAlarm.AlarmMessage,
            val icon: Feedback.LeadingIcon = Feedback.LeadingIcon.NoLeadingIcon,
            val key: Long,
        ) : EventBenefitTotalUiEvent()
        /**
         * Plain objects print a hash in toString, unlike the data objects below.
         */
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
    }
}
