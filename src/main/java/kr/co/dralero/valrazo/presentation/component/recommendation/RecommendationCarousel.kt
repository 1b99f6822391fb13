/*
 * Lays out recommendation items as a horizontally scrolling row. It reports scroll start and stop,
 * the row's layout coordinates, and per-item clicks, impressions and actions to the caller, each
 * tagged with the item's position in the list.
 */
package kr.co.dralero.valrazo.presentation.component.recommendation

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.category.category_explore.view.component.detectHorizontalGestures
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import common.model.RecommendationItem

@Composable
fun RecommendationCarousel(
    requestId: String,
    items: List<RecommendationItem>,
    onClickItem: (RecommendationItem, Int) -> Unit,
    onImpressionItem: (RecommendationItem, Int) -> Unit,
    modifier: Modifier = Modifier,
    onLayoutResult: (LayoutCoordinates) -> Unit = {},
    onItemAction: (RecommendationItem, Int) -> Unit = { _, _ -> },
    onScrollInProgressChanged: (Boolean) -> Unit = { _ -> }
) {
    val horizontalScrollState = rememberScrollState()
    val isScrollInProgress = horizontalScrollState.isScrollInProgress

    // Keyed on the flag, so the effect restarts only when scrolling starts or stops, plus once on
    // first composition with false.
    LaunchedEffect(isScrollInProgress) {
        onScrollInProgressChanged(horizontalScrollState.isScrollInProgress)
    }

    // The caller's modifier comes first, so its size or padding applies outside the scrolling
    // region.
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .horizontalScroll(horizontalScrollState)
            .detectHorizontalGestures(horizontalScrollState)
            .onGloballyPositioned { coordinates ->
                onLayoutResult(coordinates)
            }
    ) {
        // spacedBy also separates the spacers from the items, so the first item starts 4 + 16 =
        // 20dp in, and the last item ends 20dp from the end.
        Spacer(modifier = Modifier.width(4.dp))

        // Every item is tracked under the same requestId, and the label that trackImpression
        // passes is ignored.
        items.forEachIndexed { index, item ->
            RecommendationListItem(
                item,
                { onClickItem(item, index) },
                Modifier.trackImpression(
                    requestId,
                    { label ->
                        onImpressionItem(item, index)
                    }
                ),
                { onItemAction(item, index) }
            )
        }

        Spacer(modifier = Modifier.width(4.dp))
    }
}
