/*
 * Renders a recommendation section as a header followed by an optional horizontal carousel. The
 * view-model overload reads the section's state, shows nothing while it is hidden, and otherwise
 * delegates to the stateless overload. That overload reports clicks and impressions back with the
 * section's inventory attached. The caller then routes them to two view models: one for event
 * tracking and one for view events.
 */
package fz

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import common.model.Recommendation
import common.model.RecommendationItem
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationCarousel
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationHeader
import kr.co.dralero.valrazo.presentation.component.recommendation.viewmodel.RecommendationViewModel
import kr.co.dralero.valrazo.presentation.component.recommendation.viewmodel.RecommendationViewModel.RecommendationIntent
import kr.co.dralero.valrazo.presentation.component.recommendation.viewmodel.BaseRecommendationViewModel
import kr.co.dralero.valrazo.presentation.component.recommendation.viewmodel.BaseRecommendationViewModel.ViewEvent
import kr.co.dralero.valrazo.presentation.component.recommendation.viewmodel.BaseRecommendationViewModel.ViewIntent

/**
 * Stateful entry point. Clicks are dispatched to eventTrackerViewModel first and then to
 * viewModel, while impressions go only to eventTrackerViewModel.
 */
@Composable
fun Recommendation(
    viewModel: BaseRecommendationViewModel,
    eventTrackerViewModel: RecommendationViewModel,
    modifier: Modifier = Modifier,
    onLayoutChange: (LayoutCoordinates) -> Unit = { },
    onScrollInProgressChange: (Boolean) -> Unit = { },
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // changes made in the background recompose on return.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // While hidden, nothing is composed, so the modifier is not applied and neither layout nor
    // scroll callbacks fire.
    if (!state.isHidden) {
        // The callbacks pass their arguments through unchanged into the matching intent of each
        // view model.
        Recommendation(
            recommendation = state.recommendation,
            modifier = modifier,
            onLayoutChange = onLayoutChange,
            onScrollInProgressChange = onScrollInProgressChange,
            onClickMore = { inventory, experimentConfig, deeplink ->
                eventTrackerViewModel.dispatchIntent(
                    RecommendationIntent.ClickMore(inventory, experimentConfig, deeplink)
                )
                viewModel.dispatchIntent(
                    ViewIntent.Event(
                        event = ViewEvent.ClickMore(inventory, experimentConfig, deeplink)
                    )
                )
            },
            onClickItem = { _inventory, index, item ->
                eventTrackerViewModel.dispatchIntent(
                    RecommendationIntent.ClickItem(_inventory, index, item)
                )
                viewModel.dispatchIntent(
                    ViewIntent.Event(
                        event = ViewEvent.ClickItem(_inventory, index, item)
                    )
                )
            },
            onImpressionItem = { _inventory, index, item ->
                eventTrackerViewModel.dispatchIntent(
                    RecommendationIntent.ImpressionItem(_inventory, index, item)
                )
            }
        )
    }
}

/**
 * Stateless overload driven entirely by the given Recommendation, which keeps it usable without
 * view models.
 */
@Composable
fun Recommendation(
    recommendation: Recommendation,
    modifier: Modifier = Modifier,
    onLayoutChange: (LayoutCoordinates) -> Unit = { },
    onScrollInProgressChange: (Boolean) -> Unit = { },
    onClickMore: (inventory: String, experimentConfig: String?, deeplink: String?) -> Unit,
    onClickItem: (inventory: String, index: Int, item: RecommendationItem) -> Unit,
    onImpressionItem: (inventory: String, index: Int, item: RecommendationItem) -> Unit,
) {
    // The 16.dp spacing only appears between header and carousel, so a non-carousel section has no
    // trailing gap.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The "more" click reports this recommendation's inventory, experimentConfig and deeplink,
        // where the last two may be null. The hasMore flag is passed alongside these values.
        RecommendationHeader(
            title = recommendation.title,
            highlightKeywords = recommendation.highlightKeywords,
            subTitle = recommendation.subTitle,
            onMoreClick = {
                onClickMore(
                    recommendation.inventory,
                    recommendation.experimentConfig,
                    recommendation.deeplink,
                )
            },
            hasMore = recommendation.hasMore,
        )
        // Any uiType other than Carousel renders the header alone.
        if (recommendation.uiType == Recommendation.UiType.Carousel) {
            // The carousel reports (item, index), and these are reordered into (inventory, index,
            // item). For example, tapping the third item yields index 2. onLayoutChange and
            // onScrollInProgressChange are wired only here, so they never fire for other ui types.
            RecommendationCarousel(
                requestId = "",
                items = recommendation.recommendations,
                onClickItem = { item, index ->
                    onClickItem(recommendation.inventory, index, item)
                },
                onImpressionItem = { item, index ->
                    onImpressionItem(recommendation.inventory, index, item)
                },
                onLayoutResult = onLayoutChange,
                onScrollInProgressChanged = onScrollInProgressChange
            )
        }
    }
}
