package kr.co.dralero.valrazo.presentation.event.viewmodel

import app.benefit.FreeTrial
import app.benefit.usecase.GetBenefitUseCase
import app.benefit.usecase.PostTreasureUseCase
import app.bridge.ExploreEvent
import app.bridge.UiState
import app.bridge.ViewIntent
import app.domain.event.EventRepository
import app.screen.LegacyIntentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies the constructor arguments, so obtain this through the Hilt view model factory.
 */
@HiltViewModel
class EventBenefitTotalViewModel @Inject constructor(
    private val eventRepository: EventRepository,
    private val getBenefitUseCase: GetBenefitUseCase,
    private val postTreasureUseCase: PostTreasureUseCase,
) : LegacyIntentViewModel<ViewIntent, ExploreEvent>() {

    // State of one section of the event benefit screen.
    sealed interface EventBenefitState : UiState {
        /**
         * The two flags are independent, and nothing here stops both being true at once.
         */
        val isError: Boolean

        val isLoading: Boolean
    }

    /**
     * Defaults describe an empty section that is neither loading nor failed. totalCount is stored
     * apart from freeTrials, so it need not equal freeTrials.size.
     */
    data class FreeTrialEvent(
        val freeTrials: List<FreeTrial> = emptyList(),
        val totalCount: Int = 0,
        override val isError: Boolean = false,
        override val isLoading: Boolean = false,
    ) : EventBenefitState

    // User actions and impressions handled by the view model.
    sealed class Action : ViewIntent {
        object ClickBack : Action()

        data class OpenDeepLink(
            val deepLink: String,
        ) : Action()

        object ClickLogin : Action()

        data class GoToEventContentFromFreeTrial(
            val eventId: Int,
            val categoryId: Int
        ) : Action()

        object ImpressionLoginPrompt : Action()

        object ImpressionMissionList : Action()

        /**
         * Plain object and data object both have one instance, so equality is the same; data
         * object only adds a toString showing its name.
         */
        data object ImpressionMissionBoard : Action()

        data object ImpressionReceiveBonus : Action()

        data class ImpressionTodayBenefit(
            val id: Int,
            val index: Int,
        ) : Action()

        data object ImpressionTodayBenefitsTitle : Action()

        object ImpressionReloadEvents : Action()

        object ClickReload : Action()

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
}
