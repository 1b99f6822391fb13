/*
 * Builds the event benefit point screen: a LazyColumn with an optional user-point header and a
 * paged list of benefit points. State comes in from two view models. EventBenefitPointViewModel
 * supplies the loading flag, the user point and the paging flow, and PointUsePromotionViewModel
 * supplies the promotion. Every user action goes back to them as an intent. On each resume the
 * screen requests the user point, the point list and the promotion. It sends one impression intent
 * when it enters composition and RefreshIntent when it leaves. A top shadow and a floating button
 * appear once the list can scroll backward, and a spinner follows the loading flag.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.CoroutineScope
import kr.co.dralero.valrazo.presentation.benefit.viewmodel.PointUsePromotionViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitPointViewModel
import kr.co.dralero.valrazo.presentation.view.compose.AnimatedHDSFAButton as AnimatedLazyHDSFAButton
import kr.co.valrazo.designsystem.component.loadingspinner.HDSContentLoadingSpinner
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinnerState
import foundation.shadow.HDSShadow as HdsShadow
import foundation.shadow.style.HdsShadowStyle

@Composable
fun EventBenefitPointItem(
    listState: LazyListState = rememberLazyListState(),
    eventBenefitPointViewModel: EventBenefitPointViewModel,
    pointUsePromotionViewModel: PointUsePromotionViewModel,
) {
    // This scope is not used for launching here; it is handed to the spinner's show call through
    // pointLoadingEffect.
    val scope = rememberCoroutineScope()
    val booleanFlag by eventBenefitPointViewModel.loadingState.observeAsState()
    // Kept as a State rather than a delegated value because PointSectionItemContent reads
    // pointState.value itself, at the time the banner asks for the point.
    val pointState = eventBenefitPointViewModel.pointStateFlow.collectAsStateWithLifecycle()
    val pointUsePromotionState by pointUsePromotionViewModel.pointUsePromotion.collectAsStateWithLifecycle()

    // The paging flow is taken from the latest state on every recomposition, so a new
    // benefitPoints flow in that state gives a new LazyPagingItems.
    val lazyItems =
        eventBenefitPointViewModel.benefitPointStateFlow.collectAsStateWithLifecycle().value
            .benefitPoints.collectAsLazyPagingItems()

    val isError = lazyItems.loadState.refresh is LoadState.Error
    // True once a refresh has finished, as well as after a failed refresh.
    val isEmpty = lazyItems.loadState.refresh is LoadState.NotLoading || isError
    // No items after the load has finished or failed
    val shouldShowEmpty = isEmpty && lazyItems.itemCount == 0

    // A tap on the header point area sends DismissIntent first and then ShowEmptyIntent.
    val pointAreaClick: () -> Unit = {
        eventBenefitPointViewModel.dispatchIntent(EventBenefitPointViewModel.Intent.DismissIntent)
        eventBenefitPointViewModel.dispatchIntent(EventBenefitPointViewModel.Intent.ShowEmptyIntent)
    }

    // The parameter order (url, id, index, completed) must match the onDeepLinkClick type in
    // PointItemListContent. ClickPoint is always sent before OpenDeepLink.
    val onItemClick: (String, Int, Int, Boolean) -> Unit =
        { deepLinkUrl, idValue, index, isCompletedValue ->
            eventBenefitPointViewModel.dispatchIntent(
                EventBenefitPointViewModel.Intent.ClickPoint(
                    isCompletedValue,
                    idValue,
                    index
                )
            )
            eventBenefitPointViewModel.dispatchIntent(
                EventBenefitPointViewModel.Intent.OpenDeepLink(
                    deepLinkUrl
                )
            )
        }

    // Passed as onSelectedPointChanged, which a row calls through its onRankClick, and it
    // dispatches ImpressionPoint.
    val onPointClick: (Int, Int, Boolean) -> Unit =
        { idValue, index, isCompletedValue ->
            eventBenefitPointViewModel.dispatchIntent(
                EventBenefitPointViewModel.Intent.ImpressionPoint(
                    isCompletedValue,
                    idValue,
                    index
                )
            )
        }
    // Both promotion listeners do nothing while the promotion state is null. Otherwise they pass
    // the current promotion: this one as an impression intent and the download listener as a click
    // intent.
    val pointUsePromotionClickListener: () -> Unit = {
        pointUsePromotionState?.let {
            pointUsePromotionViewModel.dispatchIntent(
                PointUsePromotionViewModel.PointUsePromotionIntent.ImpressionPointUsePromotion(
                    it
                )
            )
        }
    }

    val pointUsePromotionDownloadListener: () -> Unit = {

        pointUsePromotionState?.let {
            pointUsePromotionViewModel.dispatchIntent(
                PointUsePromotionViewModel.PointUsePromotionIntent.ClickPointUsePromotion(
                    it
                )
            )
        }
    }

    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth()
    ) {
        // derivedStateOf makes readers recompose only when canScrollBackward flips, not on every
        // scroll offset change.
        val showShadow = remember { derivedStateOf { listState.canScrollBackward } }
        val loadingSpinnerState = remember { HDSLoadingSpinnerState() }

        LazyColumn(
            state = listState,
            modifier = Modifier.fillMaxWidth()
        ) {
            // A point value of -1 hides the header item, and any other value, including 0, shows
            // it.
            if (pointState.value.point.point != -1) {
                item {
                    PointSectionItemContent(
                        pointState = pointState,
                        onPointAreaClick = pointAreaClick,
                        onCouponClick = pointUsePromotionClickListener,
                        onCouponDownload = pointUsePromotionDownloadListener,
                    ).run {
                        RenderCouponHeader()
                    }
                }
            }

            // When shouldShowEmpty is true, only a single empty item is emitted and this
            // composable draws no empty-state content.
            if (!shouldShowEmpty) {
                PointItemListContent(
                    benefitPoints = lazyItems,
                    onDeepLinkClick = onItemClick,
                    onSelectedPointChanged = onPointClick
                ).run {
                    // The count is read while the list content is built, and each index from 0 to
                    // itemCount - 1 becomes one RenderPointRow call.
                    val itemCount = lazyItems.itemCount
                    items(itemCount) {
                        RenderPointRow(it)
                    }
                }

                item { }

            } else {
                item { }
            }
        }

        if (showShadow.value) {
            HdsShadow(HdsShadowStyle.TOP)
        }

        // The floating button uses the same condition as the shadow, so both appear and disappear
        // together.
        AnimatedLazyHDSFAButton(listState = listState, visible = showShadow.value)

        HDSContentLoadingSpinner(state = loadingSpinnerState, modifier = Modifier.fillMaxWidth())

        // Keyed by the flag, the effect restarts on each change. Example: null, then true, then
        // false gives hide, show, hide.
        LaunchedEffect(booleanFlag, {
            pointLoadingEffect(
                hdsState = loadingSpinnerState,
                scope = scope,
                isLoading = booleanFlag
            )
        })
    }

    // The Unit key means onDispose runs only when the screen leaves composition, and that is when
    // RefreshIntent is sent.
    DisposableEffect(Unit) {
        onDispose {
            eventBenefitPointViewModel.dispatchIntent(EventBenefitPointViewModel.Intent.RefreshIntent)
        }
    }

    // Runs once each time the screen enters composition, not on every resume.
    LaunchedEffect(Unit) {
        eventBenefitPointViewModel.dispatchIntent(
            EventBenefitPointViewModel.Intent.ImpressionPointBraze(
                "point"
            )
        )
    }

    // ON_RESUME also fires on the first start, so the initial data load comes from here as well as
    // each reload after returning to the screen.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        eventBenefitPointViewModel.dispatchIntent(EventBenefitPointViewModel.Intent.LoadUserPointIntent)
        eventBenefitPointViewModel.dispatchIntent(EventBenefitPointViewModel.Intent.LoadPointsIntent)
        pointUsePromotionViewModel.dispatchIntent(
            PointUsePromotionViewModel.PointUsePromotionIntent.FetchPointUsePromotion(
                true
            )
        )
    }
}

/**
 * Shows the spinner while the view model reports loading and hides it otherwise; a null flag,
 * before the first report, counts as not loading.
 */
private fun pointLoadingEffect(
    hdsState: HDSLoadingSpinnerState,
    scope: CoroutineScope,
    isLoading: Boolean?,
) {
    if (isLoading == true) {
        hdsState.show(scope)
    } else {
        hdsState.hide()
    }
}
