/*
 * Builds the event and benefit screen in Compose. It collects several state flows from two view
 * models and shows either the scrollable content or an error state with a retry button. User
 * actions go back to those view models as intents. The scroll state is created at the top level so
 * that a scroll-to-top event from the view model can move the content back to the start. On every
 * resume, and on retry, the same refresh step reloads the coupon and point data and the events.
 * Click handlers are remembered lambdas, so child composables receive stable references across
 * recompositions.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import emptystate.EmptyStateAlignment
import emptystate.EmptyState as HdsEmptyState
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitTotalViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitTotalHeaderState as FreeTrialState
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitTotalViewModel.Action as EventBenefitTotalViewIntent
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitTotalViewModel.ChangedEventStatus
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitTotalViewModel.EventBenefitTotalFilterState as AlarmState
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitViewModel.EventIntent as EventBenefitViewIntent
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitViewModel.PointState
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitViewModel.ScrollState as ScrollTopEvent
import kr.co.dralero.valrazo.presentation.treasure.TreasureRewardViewModel
import kr.co.dralero.valrazo.presentation.view.compose.AnimatedHDSFAButton
import kr.co.valrazo.designsystem.component.loadingspinner.HDSContentLoadingSpinner
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinnerState
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import app.bridge.ViewIntent
import benefit.BenefitMissionBoardEntity
import foundation.shadow.HDSShadow as HdsShadow
import foundation.shadow.style.HdsShadowStyle
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing

@Composable
fun EventBenefitContent(
    rewardState: () -> PointState,
    eventBenefitViewModel: EventBenefitViewModel = hiltViewModel(),
    eventBenefitTotalViewModel: EventBenefitTotalViewModel = hiltViewModel(),
    treasureRewardViewModel: TreasureRewardViewModel,
) {
    // Each collected flow pauses while the lifecycle is below STARTED and triggers a recomposition
    // when it emits.
    val totalScrollTopEvent by eventBenefitViewModel.scrollState.collectAsStateWithLifecycle()
    val freeTrialState by eventBenefitTotalViewModel.headerState.collectAsStateWithLifecycle()
    // The error flag comes from the header state only; when it is true, the whole content tree,
    // including its spinner, is replaced by Error.
    val isError = freeTrialState.isError
    val alarmState by eventBenefitTotalViewModel.filterState.collectAsStateWithLifecycle()
    val eventListState by eventBenefitTotalViewModel.missionBoard.collectAsStateWithLifecycle()
    val changedEventStatus by eventBenefitTotalViewModel.freeTrialStatus.collectAsStateWithLifecycle()
    // This scroll state is created here instead of using Content's default parameter, so the
    // scroll-to-top effect below can drive the same state that Content scrolls.
    val scrollState = rememberScrollState()

    Box(modifier = Modifier.fillMaxSize()) {
        if (!isError) {
            // State is passed as lambdas, so each value is read where the lambda is called. The
            // alarm loading flag comes from the filter state, while the spinner's loading flag
            // comes from the header state.
            Content(
                alarmState = { alarmState },
                isLoading = { alarmState.loading },
                eventListState = eventListState,
                freeTrialState = { freeTrialState },
                changedEventStatus = { changedEventStatus },
                isApiLoading = { freeTrialState.isLoading },
                pointState = rewardState,
                dispatchIntent = eventBenefitTotalViewModel::dispatchIntent,
                dispatchViewIntent = eventBenefitViewModel::dispatchIntent,
                scrollState = scrollState,
            )
        } else {
            // Error receives the same view model instances, so its retry intents reach the objects
            // that own this screen's state.
            Error(eventBenefitViewModel, eventBenefitTotalViewModel)
        }
    }

    // The effect is keyed on the collected scroll value, so it restarts only when that value
    // changes; it animates to offset 0 only for ScrollTop.
    LaunchedEffect(totalScrollTopEvent) {
        if (totalScrollTopEvent is ScrollTopEvent.ScrollTop) {
            scrollState.animateScrollTo(0)
        }
    }

    // With a Unit key, this runs once each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        eventBenefitTotalViewModel.dispatchIntent(EventBenefitTotalViewIntent.ImpressionTotalBraze("home"))
    }

    // This also fires on the first resume, so the push setting and both data sets are requested
    // every time the screen returns to the foreground.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        eventBenefitTotalViewModel.dispatchIntent(EventBenefitTotalViewIntent.GetUserDevicePush)
        refreshData(eventBenefitViewModel::dispatchIntent, eventBenefitTotalViewModel::dispatchIntent)
    }

    // Reloads the reward when the treasure reward flow emits.
    LaunchedEffect(Unit) {
        // The collect call suspends for as long as the screen is in composition. Every emission,
        // whatever its value, reloads the coupon and point data.
        treasureRewardViewModel.effects.collect {
            eventBenefitViewModel.dispatchIntent(EventBenefitViewIntent.GetBenefitCouponPoint)
        }
    }
}

@Composable
private fun BoxScope.Content(
    alarmState: () -> AlarmState,
    isLoading: () -> Boolean,
    eventListState: BenefitMissionBoardEntity?,
    freeTrialState: () -> FreeTrialState,
    changedEventStatus: () -> ChangedEventStatus,
    isApiLoading: () -> Boolean,
    pointState: () -> PointState,
    dispatchIntent: (ViewIntent) -> Unit,
    dispatchViewIntent: (EventBenefitViewIntent) -> Unit,
    scrollState: ScrollState = rememberScrollState(),
) {
    // The spinner state is remembered so that show and hide act on the same object across
    // recompositions.
    val loadingState = remember { HDSLoadingSpinnerState() }
    val coroutineScope = rememberCoroutineScope()
    // derivedStateOf recomposes only when the boolean flips, not on every pixel of scroll.
    val isScrolled by remember { derivedStateOf { scrollState.canScrollBackward } }
    // The lambda is read into a local val so the when branch can smart-cast it to Show.
    val currentPointState = pointState()
    Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
        when {
            // For any other PointState, the rewards row is left out and the event list moves to
            // the top.
            currentPointState is PointState.Show -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 16.dp),
                ) {
                    // OnClickMyEvent is keyed on hasNewEvent, so a change in the flag produces a
                    // new handler that carries the updated value.
                    RewardsButtonRow(
                        currentPointState.pointText,
                        currentPointState.couponText,
                        currentPointState.hasNewEvent,
                        onPointClick = OnClickPoint(dispatchViewIntent),
                        onCouponClick = OnClickCoupon(dispatchViewIntent),
                        onMyEventClick = OnClickMyEvent(dispatchViewIntent, currentPointState.hasNewEvent),
                    )
                }
            }
        }
        EventListSection(
            eventListState,
            { dispatchIntent(EventBenefitTotalViewIntent.ClickTodayBenefitsTitle) },
            { dispatchIntent(EventBenefitTotalViewIntent.ClickShowBenefits) },
            OnClickEventItem(dispatchIntent),
            OnImpressEventItem(dispatchIntent),
        )
        // While the filter state is loading, the alarm section and both of its spacers are left
        // out entirely.
        if (!isLoading()) {
            RowSpacing(Spacing.SPACING_8)
            Alarm(
                Modifier.padding(horizontal = 20.dp),
                { alarmState().benefitAlarm },
                AlarmClick(dispatchIntent),
                AlarmAreaImpression(dispatchIntent),
            )
            RowSpacing(Spacing.SPACING_16)
        }
        TotalFreeTrial(
            { freeTrialState().freeTrials },
            { freeTrialState().totalCount },
            { changedEventStatus().eventStatus },
            FreeTrialEventClick(dispatchIntent),
            FreeTrialTitleClick(dispatchIntent),
            FreeTrialImpression(dispatchIntent),
            FreeTrialImpressionArea(dispatchIntent),
        )
        Spacer(modifier = Modifier.height(50.dp))
    }
    // The shadow and the floating button share one condition, so both appear only after the
    // content has moved away from offset 0.
    if (isScrolled) {
        HdsShadow(HdsShadowStyle.TOP)
    }
    AnimatedHDSFAButton(visible = isScrolled, scrollState = scrollState)
    // The spinner is drawn last in the Box, so it covers the content while it is shown.
    HDSContentLoadingSpinner(loadingState, Modifier.fillMaxSize())
    // The effect is keyed on the current loading flag, so each change restarts it. Show receives
    // the composition-bound scope, so it cannot outlive this composable.
    LaunchedEffect(isApiLoading()) {
        if (isApiLoading()) {
            loadingState.show(coroutineScope)
        } else {
            loadingState.hide()
        }
    }
}

@Composable
private fun BoxScope.Error(
    eventBenefitViewModel: EventBenefitViewModel = hiltViewModel(),
    eventBenefitTotalViewModel: EventBenefitTotalViewModel = hiltViewModel(),
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f, false) gives the empty state the remaining height as an upper limit without
        // forcing it to fill that space.
        HdsEmptyState(
            stringResource(R.string.empty_state_api_error),
            stringResource(R.string.empty_state_retry_later),
            Modifier.weight(1f, false),
            EmptyStateAlignment.Center,
            HDSIcon.GeneralIcon.InfoLine,
            buttonText = stringResource(R.string.retry_page_load),
            onButtonClick = RetryData(eventBenefitViewModel::dispatchIntent, eventBenefitTotalViewModel::dispatchIntent),
        )
    }
}

// Reloads the reward and the benefit sections.
private fun refreshData(
    dispatchViewIntent: (EventBenefitViewIntent) -> Unit,
    dispatchIntent: (ViewIntent) -> Unit,
) {
    // The coupon and point reload is dispatched first, then the event reload; the resume handler
    // and the retry button both use this same sequence.
    dispatchViewIntent(EventBenefitViewIntent.GetBenefitCouponPoint)
    dispatchIntent(EventBenefitTotalViewIntent.ImpressionReloadEvents)
}

@Composable
private fun RetryData(
    dispatchViewIntent: (EventBenefitViewIntent) -> Unit,
    dispatchIntent: (ViewIntent) -> Unit,
): () -> Unit = remember {
    { refreshData(dispatchViewIntent, dispatchIntent) }
}

/**
 * The handler is remembered without keys, so the same instance is returned on every recomposition.
 */
@Composable
fun OnClickPoint(dispatchViewIntent: (EventBenefitViewIntent) -> Unit): () -> Unit = remember {
    { dispatchViewIntent(EventBenefitViewIntent.ClickPoint) }
}

@Composable
fun OnClickCoupon(dispatchViewIntent: (EventBenefitViewIntent) -> Unit): () -> Unit = remember {
    { dispatchViewIntent(EventBenefitViewIntent.ClickCoupon) }
}

@Composable
fun OnClickMyEvent(dispatchViewIntent: (EventBenefitViewIntent) -> Unit, hasMyEvent: Boolean): () -> Unit = remember(hasMyEvent) {
    { dispatchViewIntent(EventBenefitViewIntent.ClickMyEvent(hasMyEvent)) }
}
