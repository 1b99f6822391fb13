/*
 * Backs a benefit-points screen by turning each ViewIntent into an Action through toAction and
 * then carrying it out in dispatch. The user's point total is published through pointStateFlow,
 * and a paged list of benefit entries is published through benefitPointStateFlow. Loading the list
 * replaces the previous load's job and paging cache. One-shot events such as snackbars, deep links
 * and impression or click reports are sent on effectFlow for the screen to act on.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import account.BenefitPointEntity
import account.StatusInfo
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.bridge.ExploreEvent
import app.bridge.UiState
import app.bridge.ViewIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import designsystem.feedback.Feedback
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.user.usecase.GetUserPagingUseCase
import kr.co.dralero.valrazo.domain.user.usecase.ObserveUserUseCase
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.StringProvider as AnalyticsTracker
import app.screen.LegacyIntentViewModel

@HiltViewModel
class EventBenefitPointViewModel @Inject constructor(
    private val resourcesProvider: AnalyticsTracker,
    private val getUserPointUseCase: ObserveUserUseCase,
    private val getUserPointListUseCase: GetUserPagingUseCase,
) : LegacyIntentViewModel<ViewIntent, UiState>() {

    /**
     * Starts at StatusInfo(-1), the same value written on failure, so a failed load reads the same
     * as one not yet finished.
     */
    private val pointState = MutableStateFlow(UserPoint())
    val pointStateFlow: StateFlow<UserPoint> = pointState

    private val benefitPointState = MutableStateFlow(BenefitPoint())
    val benefitPointStateFlow: StateFlow<BenefitPoint> = benefitPointState

    /**
     * Holds the current list-loading coroutine so that the next LoadPointsAction can cancel it
     * before starting another.
     */
    private var loadPointsJob: Job? = null

    /**
     * Uses no replay or buffer, so emit waits for the current collectors to receive each effect,
     * and an effect sent while nobody collects is dropped.
     */
    private val effects = MutableSharedFlow<Effect>()
    val effectFlow: SharedFlow<Effect> = effects

    // Clears the list but keeps the current timestamp.
    private fun resetBenefitPoints() {
        benefitPointState.update {
            it.copy(
                benefitPoints = flowOf(PagingData.empty()),
            )
        }
    }

    /**
     * Each branch that emits an effect or loads data starts its own coroutine in viewModelScope,
     * so dispatch itself never suspends.
     */
    override fun dispatch(action: UiState) {
        when (action) {
            is Action.LoadUserPointAction -> {
                viewModelScope.launch {
                    getUserPointUseCase.observeUser()
                        .onStart {
                            beginLoading()
                        }.onCompletion {
                            endLoading()
                        }.catch {
                            // Sits after onCompletion, so endLoading still runs when the user flow
                            // fails, and the failure then sets the point back to -1 instead of
                            // escaping the coroutine.
                            pointState.update { it.copy(point = StatusInfo(-1)) }
                        }.collect { userPoint ->
                            pointState.update { it.copy(point = StatusInfo(userPoint.point)) }
                        }
                }
            }

            is Action.LoadPointsAction -> {
                resetBenefitPoints()
                // Cancelling the old job also ends the scope that its cachedIn used, so the
                // previous load's cached pages and result collection stop before new ones begin.
                loadPointsJob?.cancel()
                loadPointsJob = viewModelScope.launch {
                    // Returns the paged entries together with a stream of per-load results, and
                    // each result carries an offset and an optional exception.
                    val (points, resultState) = getUserPointListUseCase.getUserPaging(0, 10)
                    benefitPointState.update {
                        it.copy(
                            benefitPoints = points.cachedIn(this),
                            timestamp = System.currentTimeMillis(),
                        )
                    }
                    // Collecting here suspends the job for as long as resultState keeps producing
                    // results, which keeps the cachedIn scope above alive.
                    resultState.onStart {
                        beginLoading()
                    }.collect {
                        // Only the result for the first offset (0) ends loading. For example,
                        // results at offsets 0, 10 and 20 end it once, on the first.
                        if (it.offset == DEFAULT_INDEX) {
                            endLoading()
                        }
                        // Errors at offset 0 show no snackbar and only end loading. An error at
                        // offset 10, for example, emits a retry-later snackbar.
                        if (it.exception != null && it.offset > 0) {
                            effects.emit(
                                Effect.SnackBar(
                                    resourcesProvider.getString(R.string.api_error_retry_later),
                                    Feedback.LeadingIcon.LeftIcon(
                                        Feedback.StatusIcon.CautionStatus,
                                    ),
                                    System.currentTimeMillis(),
                                ),
                            )
                        }
                    }
                }
            }

            is Action.RefreshAction -> {
                // Only empties the list. A new load takes a LoadPointsAction.
                resetBenefitPoints()
            }

            is Action.ShowEmptyAction -> {
                viewModelScope.launch {
                    effects.emit(Effect.LoadingEffect)
                }
            }

            is Action.OpenDeepLink -> {
                viewModelScope.launch {
                    effects.emit(Effect.OpenDeepLink(action.deepLink))
                }
            }

            is Action.ImpressionPoint -> {
                viewModelScope.launch {
                    effects.emit(
                        Effect.ImpressionPoint(
                            isCompleted = action.isCompleted,
                            id = action.id,
                            index = action.index,
                        ),
                    )
                }
            }

            is Action.ClickPoint -> {
                viewModelScope.launch {
                    effects.emit(
                        Effect.ClickPoint(
                            isCompleted = action.isCompleted,
                            id = action.id,
                            index = action.index,
                        ),
                    )
                }
            }

            is Action.DismissAction -> {
                viewModelScope.launch {
                    effects.emit(Effect.ShowEmptyEffect)
                }
            }

            is Action.ImpressionPointBraze -> {
                viewModelScope.launch {
                    effects.emit(
                        Effect.ImpressionPointBraze(
                            tabName = action.tabName,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Maps each screen Intent one-to-one onto the Action of the same name, copying any payload
     * fields unchanged.
     */
    override fun toAction(intent: ViewIntent): UiState {
        return when (intent) {
            is Intent.LoadUserPointIntent -> Action.LoadUserPointAction
            is Intent.LoadPointsIntent -> Action.LoadPointsAction
            is Intent.RefreshIntent -> Action.RefreshAction
            is Intent.ShowEmptyIntent -> Action.ShowEmptyAction
            is Intent.OpenDeepLink -> {
                Action.OpenDeepLink(
                    deepLink = intent.deepLink,
                )
            }

            is Intent.ImpressionPoint -> {
                Action.ImpressionPoint(
                    isCompleted = intent.isCompleted,
                    id = intent.id,
                    index = intent.index,
                )
            }

            is Intent.ClickPoint -> {
                Action.ClickPoint(
                    isCompleted = intent.isCompleted,
                    id = intent.id,
                    index = intent.index,
                )
            }

            is Intent.DismissIntent -> Action.DismissAction
            is Intent.ImpressionPointBraze -> Action.ImpressionPointBraze(
                tabName = intent.tabName,
            )

            else -> {
                // Reached for any ViewIntent that is not one of this class's Intent subtypes.
                throw IllegalArgumentException("Unknown intent : $intent")
            }
        }
    }

    data class UserPoint(
        val point: StatusInfo = StatusInfo(-1),
    )

    /**
     * The timestamp is renewed on every LoadPointsAction, and a reset keeps it, so it records when
     * the list was last requested.
     */
    data class BenefitPoint(
        val benefitPoints: Flow<PagingData<BenefitPointEntity>> = flowOf(PagingData.empty()),
        val timestamp: Long = System.currentTimeMillis(),
    )

    /**
     * Inputs the screen sends in. Each has a matching Action with identical fields.
     */
    sealed class Intent : ViewIntent {
        object LoadUserPointIntent : Intent()
        object LoadPointsIntent : Intent()
        object RefreshIntent : Intent()
        object ShowEmptyIntent : Intent()
        object DismissIntent : Intent()

        data class OpenDeepLink(
            val deepLink: String,
        ) : Intent()

        data class ImpressionPoint(
            val isCompleted: Boolean,
            val id: Int,
            val index: Int,
        ) : Intent()

        data class ClickPoint(
            val isCompleted: Boolean,
            val id: Int,
            val index: Int,
        ) : Intent()

        data class ImpressionPointBraze(
            val tabName: String,
        ) : Intent()
    }

    /**
     * The internal commands that dispatch handles after toAction converts an Intent.
     */
    sealed class Action : UiState {
        object RefreshAction : Action()
        object LoadUserPointAction : Action()
        object LoadPointsAction : Action()
        object ShowEmptyAction : Action()
        object DismissAction : Action()

        data class OpenDeepLink(
            val deepLink: String,
        ) : Action()

        data class ImpressionPoint(
            val isCompleted: Boolean,
            val id: Int,
            val index: Int,
        ) : Action()

        data class ClickPoint(
            val isCompleted: Boolean,
            val id: Int,
            val index: Int,
        ) : Action()

        data class ImpressionPointBraze(
            val tabName: String,
        ) : Action()
    }

    /**
     * One-shot events delivered on effectFlow instead of being kept as state.
     */
    sealed class Effect : ExploreEvent {
        /**
         * key is set to the current time when the snackbar is created, so two snackbars with the
         * same message and icon are still unequal.
         */
        data class SnackBar(
            val message: String,
            val icon: Feedback.LeadingIcon,
            val key: Long,
        ) : Effect()

        object LoadingEffect : Effect()
        object ShowEmptyEffect : Effect()

        data class OpenDeepLink(
            val deepLink: String,
        ) : Effect()

        data class ImpressionPoint(
            val isCompleted: Boolean,
            val id: Int,
            val index: Int,
        ) : Effect()

        data class ClickPoint(
            val isCompleted: Boolean,
            val id: Int,
            val index: Int,
        ) : Effect()

        data class ImpressionPointBraze(
            val tabName: String,
        ) : Effect()
    }

    /**
     * DEFAULT_INDEX is the offset of the first page, which the loading check above compares each
     * result against.
     */
    companion object {
        const val DEFAULT_INDEX = 0
        const val NO_INDEX = -1
        const val POINT_KEY = "point"
    }
}
