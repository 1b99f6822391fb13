/*
 * Holds the state of an event and benefit screen and turns user actions into data loads and
 * one-time effects. Each screen section keeps its own MutableStateFlow, which is exposed
 * read-only, and handleAction is the single entry point that dispatches on the action type. Load
 * actions collect use case results into the matching section state. Click actions emit effects on
 * mutableEffect, mostly from coroutines launched in viewModelScope so the work stops when the view
 * model is cleared. isLoading merges three section flags, and check-in runs two calls in parallel
 * before it reports a result and marks the summary as checked in.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import benefit.GetBenefitSummaryUseCase
import benefit.GetEventListUseCase
import checkin.CheckInResult
import dagger.hilt.android.lifecycle.HiltViewModel
import freetrial.GetFreeTrialListUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.user.usecase.CheckInUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserBenefitUseCase
import kr.co.dralero.valrazo.domain.user.usecase.ObservePushAgreementUseCase
import mvi.UiModel
import mvi.ViewAction
import mvi.ViewState
import java.util.HashMap
import javax.inject.Inject

/**
 * Hilt builds this view model with six use cases, one each for summary, events, free trials, user
 * benefit, push agreement and check-in.
 */
@HiltViewModel
class EventBenefitTotalViewModel @Inject constructor(
    private val getBenefitSummaryUseCase: GetBenefitSummaryUseCase,
    private val getEventListUseCase: GetEventListUseCase,
    private val getFreeTrialListUseCase: GetFreeTrialListUseCase,
    private val getUserBenefitUseCase: GetUserBenefitUseCase,
    private val observePushAgreementUseCase: ObservePushAgreementUseCase,
    private val checkInUseCase: CheckInUseCase,
) : BaseViewModel<ViewState, ViewAction>() {

    /**
     * Event list section, changed only by the LoadEventList pipeline.
     */
    private val mutableEventListState: MutableStateFlow<EventListState> =
        MutableStateFlow(EventListState())
    val eventListState: StateFlow<EventListState> = mutableEventListState.asStateFlow()

    /**
     * Status maps are keyed by event id; each change emits a copy built from a new HashMap and the
     * current time.
     */
    private val mutableEventStatus: MutableStateFlow<ChangedEventStatus> =
        MutableStateFlow(ChangedEventStatus())
    private val mutableFreeTrialStatus: MutableStateFlow<ChangedEventStatus> =
        MutableStateFlow(ChangedEventStatus())
    val eventStatus: StateFlow<ChangedEventStatus> = mutableEventStatus.asStateFlow()

    /**
     * Benefit summary section, also read by the check-in, level and summary click branches.
     */
    private val mutableBenefitSummaryState: MutableStateFlow<BenefitSummaryState> =
        MutableStateFlow(BenefitSummaryState())
    val benefitSummaryState: StateFlow<BenefitSummaryState> = mutableBenefitSummaryState.asStateFlow()

    private val mutableFreeTrialListState: MutableStateFlow<FreeTrialListState> =
        MutableStateFlow(FreeTrialListState())
    val freeTrialListState: StateFlow<FreeTrialListState> = mutableFreeTrialListState.asStateFlow()

    /**
     * Filled by the LoadUserBenefit pipeline.
     */
    private val mutableUserBenefitState: MutableStateFlow<UserBenefitState> =
        MutableStateFlow(UserBenefitState())

    // True while any of the list sections is still loading
    val isLoading: StateFlow<Boolean> = combine(
        eventListState,
        benefitSummaryState,
        freeTrialListState,
    ) { events, summary, freeTrials ->
        events.isLoading || summary.isLoading || freeTrials.isLoading
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Set directly from SetPullRefreshing and not derived from any load.
     */
    private val mutablePullRefreshing: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Read-only view of the stream that every click branch emits effects into.
     */
    val effect: SharedFlow<Effect> = mutableEffect.asSharedFlow()

    /**
     * Starts false until ObservePushAgreement delivers a value; ClickPushOn and ClickPushSetting
     * read it to pick "device" or "app".
     */
    private val mutableAppPushEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val appPushEnabled: StateFlow<Boolean> = mutableAppPushEnabled.asStateFlow()

    /**
     * Shared contract for section states that report emptiness and loading.
     */
    interface EventBenefitState : UiModel {
        val isEmpty: Boolean
        val isLoading: Boolean
    }

    /**
     * Runs synchronously on the caller; branches that emit or load launch a coroutine, so one
     * action can overlap an earlier one of the same type.
     */
    override fun handleAction(action: ViewAction) {
        when (action) {
            is Action.ClickSetting -> viewModelScope.launch {
                mutableEffect.emit(Effect.NavigateToSetting)
            }

            is Action.LoadEventList -> viewModelScope.launch {
                // onStart sets loading and catch flags the error, while onCompletion clears
                // loading on both success and failure, since it also sees upstream exceptions.
                // Each emitted list replaces the stored events.
                getEventListUseCase(0, STATUS_IN_PROGRESS, 0, 5)
                    .onStart { mutableEventListState.update { it.copy(isLoading = true) } }
                    .onCompletion { mutableEventListState.update { it.copy(isLoading = false) } }
                    .catch { mutableEventListState.update { it.copy(isError = true) } }
                    .collect { events -> mutableEventListState.update { it.copy(events = events) } }
            }

            is Action.LoadBenefitSummary -> viewModelScope.launch {
                // Clears any earlier error before the summary call, so a retry does not show a
                // stale error flag.
                mutableBenefitSummaryState.update { it.copy(isError = false, isLoading = true) }
                runCatching { getBenefitSummaryUseCase() }
                    .onFailure {
                        // On failure the whole state is replaced with defaults, which drops any
                        // previously loaded point, counts and level.
                        mutableBenefitSummaryState.update {
                            BenefitSummaryState(isError = true, isLoading = false)
                        }
                    }
                    .onSuccess { summary ->
                        val level = BenefitSummaryState.levelOf(summary.grade)
                        // Positional copy, so the argument order must match the
                        // BenefitSummaryState parameter order. The level comes from levelOf
                        // applied to the raw grade, and the two trailing false values follow the
                        // missions.
                        mutableBenefitSummaryState.update {
                            it.copy(
                                summary.point,
                                summary.couponCount,
                                summary.freeTrialCount,
                                summary.checkedIn,
                                level,
                                summary.missions,
                                false,
                                false,
                            )
                        }
                    }
            }

            is Action.LoadFreeTrialList -> viewModelScope.launch {
                // Same onStart, onCompletion and catch order as the event list, feeding the free
                // trial section.
                getFreeTrialListUseCase(0, STATUS_IN_PROGRESS, 0, 5)
                    .onStart { mutableFreeTrialListState.update { it.copy(isLoading = true) } }
                    .onCompletion { mutableFreeTrialListState.update { it.copy(isLoading = false) } }
                    .catch { mutableFreeTrialListState.update { it.copy(isError = true) } }
                    .collect { freeTrials -> mutableFreeTrialListState.update { it.copy(freeTrials = freeTrials) } }
            }

            is Action.LoadUserBenefit -> viewModelScope.launch {
                // Same loading and error handling as the other section pipelines, storing each
                // emitted benefit.
                getUserBenefitUseCase()
                    .onStart { mutableUserBenefitState.update { it.copy(isLoading = true) } }
                    .onCompletion { mutableUserBenefitState.update { it.copy(isLoading = false) } }
                    .catch { mutableUserBenefitState.update { it.copy(isError = true) } }
                    .collect { benefit -> mutableUserBenefitState.update { it.copy(benefit = benefit) } }
            }

            is Action.ObservePushAgreement -> viewModelScope.launch {
                // If the push agreement flow throws, false is emitted instead, so push is treated
                // as off and the pickers choose "device".
                observePushAgreementUseCase()
                    .catch { emit(false) }
                    .collect { mutableAppPushEnabled.value = it }
            }

            is Action.Refresh -> refresh()

            is Action.SetPullRefreshing -> mutablePullRefreshing.update { action.isRefreshing }

            is Action.ClickNotification -> viewModelScope.launch {
                mutableEffect.emit(Effect.NavigateToNotification)
            }

            is Action.ClickEventItem -> viewModelScope.launch {
                mutableEffect.emit(Effect.NavigateToEvent(action.item, action.index))
            }

            is Action.ClickFreeTrialItem -> viewModelScope.launch {
                mutableEffect.emit(Effect.NavigateToFreeTrial(action.item, action.index))
            }

            is Action.ClickTab -> viewModelScope.launch {
                mutableEffect.emit(Effect.SelectTab(action.tab))
            }

            is Action.ClickBannerItem -> viewModelScope.launch {
                mutableEffect.emit(Effect.NavigateToBanner(action.item, action.index))
            }

            is Action.ClickMissionItem -> viewModelScope.launch {
                mutableEffect.emit(Effect.NavigateToMission(action.item, action.index))
            }

            is Action.ClickCheckIn -> viewModelScope.launch {
                // Emitted before any network call, so the UI can react immediately.
                mutableEffect.emit(Effect.CheckInStarted)
                // runCatching swallows any failure. In that case no result effect is sent and
                // checkedIn stays unchanged.
                runCatching {
                    // Both calls run concurrently. awaitAll returns results in the order the async
                    // blocks were listed, so index 1 is the check-in result, and it fails as soon
                    // as either call fails.
                    val results = awaitAll(
                        async { getBenefitSummaryUseCase() },
                        async { checkInUseCase() },
                    )
                    // The point comes from the stored summary state rather than from results[0].
                    // The reward falls back to 0 when the check-in result is not a CheckInResult
                    // or its rewardPoint is null.
                    mutableEffect.emit(
                        Effect.ShowCheckInResult(
                            mutableBenefitSummaryState.value.point,
                            (results[1] as? CheckInResult)?.rewardPoint ?: 0,
                        )
                    )
                    // Marks the summary as checked in only after the result effect has been
                    // emitted.
                    mutableBenefitSummaryState.update { it.copy(checkedIn = true) }
                }
            }

            is Action.ClickPointHistory -> viewModelScope.launch {
                mutableEffect.emit(Effect.NavigateToPointHistory)
            }

            is Action.ClickCouponBox -> viewModelScope.launch {
                mutableEffect.emit(Effect.NavigateToCouponBox)
            }

            is Action.ClickRankingItem -> viewModelScope.launch {
                mutableEffect.emit(Effect.NavigateToRanking(action.item, action.index))
            }

            is Action.ClickCouponItem -> viewModelScope.launch {
                mutableEffect.emit(Effect.NavigateToCoupon(action.item, action.index))
            }

            is Action.ClickReviewItem -> viewModelScope.launch {
                mutableEffect.emit(Effect.NavigateToReview(action.item, action.index))
            }

            is Action.ClickBrandItem -> viewModelScope.launch {
                mutableEffect.emit(Effect.NavigateToBrand(action.item, action.index))
            }

            is Action.ClickSearch -> viewModelScope.launch {
                mutableEffect.emit(Effect.NavigateToSearch)
            }

            is Action.ClickLogin -> viewModelScope.launch {
                mutableEffect.emit(Effect.NavigateToLogin)
            }

            is Action.ClickPushOn -> viewModelScope.launch {
                // When push is off (false), the request targets "device"; when it is on, it
                // targets "app". The same rule applies in ClickPushSetting.
                mutableEffect.emit(
                    Effect.RequestPushPermission(if (!mutableAppPushEnabled.value) "device" else "app")
                )
            }

            is Action.ClickPushSetting -> viewModelScope.launch {
                mutableEffect.emit(
                    Effect.OpenPushSetting(if (!mutableAppPushEnabled.value) "device" else "app")
                )
            }

            is Action.ImpressionSection -> viewModelScope.launch {
                mutableEffect.emit(Effect.LogImpression(action.section))
            }

            is Action.ChangeEventStatus -> mutableEventStatus.update {
                // Writes into the current map first, then the next line copies it, so the emitted
                // state holds a new map instance.
                it.eventStatusMap[action.eventId] = action.status
                // The current time travels with every change, so setting the same status twice
                // still yields a value that differs from the previous one.
                it.copy(HashMap(it.eventStatusMap), System.currentTimeMillis())
            }

            is Action.ChangeFreeTrialStatus -> mutableFreeTrialStatus.update {
                // Same copy-and-timestamp handling as event status, applied to the free trial map.
                it.eventStatusMap[action.eventId] = action.status
                it.copy(HashMap(it.eventStatusMap), System.currentTimeMillis())
            }

            is Action.ClickLevelGuide -> viewModelScope.launch {
                // Uses whatever level is stored now; before the summary has loaded, this is the
                // BenefitSummaryState default.
                mutableEffect.emit(Effect.ShowLevelGuide(mutableBenefitSummaryState.value.level))
            }

            is Action.ClickLevelBenefit -> viewModelScope.launch {
                mutableEffect.emit(Effect.ShowLevelBenefit(mutableBenefitSummaryState.value.level))
            }

            is Action.ClickSummary -> viewModelScope.launch {
                // Both counts are read from the current summary snapshot, so they reflect the last
                // successful load or the defaults.
                mutableEffect.emit(
                    Effect.ShowSummary(
                        mutableBenefitSummaryState.value.couponCount,
                        mutableBenefitSummaryState.value.freeTrialCount,
                    )
                )
            }

            is Action.ClickTerms -> viewModelScope.launch {
                mutableEffect.emit(Effect.NavigateToTerms)
            }

            is Action.ClickFaq -> viewModelScope.launch {
                mutableEffect.emit(Effect.NavigateToFaq)
            }
        }
    }

    companion object {
        /**
         * Status filter passed to both the event list and free trial list requests.
         */
        const val STATUS_IN_PROGRESS = "in_progress"
    }
}
