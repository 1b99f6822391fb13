package pelrorix.preview

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.PagerState

import app.ui.theme.MaterialColors

import kotlin.ranges.coerceAtLeast

val TrackWidth = 32.dp

val TrackHeight = 4.dp

val ThumbWidth = 15.dp

/**
 * A generic carousel page indicator that displays the scroll position as a horizontal track
 * with a thumb.
 *
 * You can provide the progress of the carousel in a normalized form (normalized from 0f to 1f,
 * endpoints included) as state, a [ScrollState], a [LazyListState], a regular pager state,
 * or an Accompanist [PagerState].
 *
 * The optional [modifier] composable modifier can be used to apply e.g. padding to the component.
 */
@Composable
public fun HDSPelroRix(progress: Float, modifier: Modifier = Modifier) {
    HDSPelroRix(
        scrollPosition = { progress },
        modifier = modifier
    )
}

@Composable
public fun HDSPelroRix(state: ScrollState, modifier: Modifier = Modifier) {
    HDSPelroRix(
        scrollPosition = { state.scrollFraction },
        modifier = modifier
    )
}

@Composable
public fun HDSPelroRix(
    state: LazyListState,
    modifier: Modifier = Modifier
) {
    val layoutInfo by remember { derivedStateOf { state.layoutInfo } }
    HDSPelroRix(
        scrollPosition = {
            // Scroll offset of the first visible item relative to the total scrollable length
            var position = 0f
            val firstItem = layoutInfo.visibleItemsInfo.firstOrNull()
            if (firstItem != null) {
                val size = firstItem.size
                val index = firstItem.index
                val spaceBetweenItems = layoutInfo.mainAxisItemSpacing
                val itemCount = layoutInfo.totalItemsCount
                // Total content length minus the viewport width. Example: padding 16 + 16, 5 items
                // of 100, spacing 8, viewport 360 gives 16 + 500 + 32 + 16 - 360 = 204. Content
                // that fits the viewport gives 0.
                val availableSize = (layoutInfo.beforeContentPadding + size * itemCount +
                        (itemCount - 1) * spaceBetweenItems + layoutInfo.afterContentPadding -
                        layoutInfo.viewportSize.width).coerceAtLeast(0)
                // Assumes every item has the first item's size. Example: size 100, spacing 8,
                // index 2, offset -30 gives 30 + 216 = 246.
                val absoluteScrollOffset = -firstItem.offset + (size + spaceBetweenItems) * index
                // When nothing can scroll, the position stays 0 instead of dividing by zero.
                if (availableSize != 0) {
                    position = absoluteScrollOffset.toFloat() / availableSize
                }
            }
            position
        },
        modifier = modifier
    )
}

@Composable
public fun HDSPelroRix(
    state: androidx.compose.foundation.pager.PagerState,
    modifier: Modifier = Modifier
) {
    HDSPelroRix(
        scrollPosition = { state.pagerProgress },
        modifier = modifier
    )
}

@Composable
public fun HDSPelroRix(
    state: PagerState,
    modifier: Modifier = Modifier
) {
    HDSPelroRix(
        scrollPosition = { state.pageProgress },
        modifier = modifier
    )
}

@Composable
public fun HDSPelroRix(scrollPosition: () -> Float, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .width(TrackWidth)
            .height(TrackHeight)
            .background(MaterialColors.indicatorTrack(), RoundedCornerShape(50))
    ) {
        Box(
            modifier = Modifier
                .offset { IntOffset(((TrackWidth - ThumbWidth) * scrollPosition()).roundToPx(), 0) }
                .width(ThumbWidth)
                .height(TrackHeight)
                .background(MaterialColors.indicatorThumb(), RoundedCornerShape(50))
        )
    }
}

/**
 * Return the pager scroll progress for a foundation pager state.
 */
private val androidx.compose.foundation.pager.PagerState.pagerProgress: Float
    get() {
        // With zero or one page, the divisor would be zero or negative.
        if (pageCount < 2) return 0f

        // Example: 5 pages, current page 2, offset fraction 0.5 gives 2.5 / 4 = 0.625.
        return (currentPage + currentPageOffsetFraction) / (pageCount - 1)
    }

/**
 * Return the pager scroll progress for an Accompanist [PagerState].
 */
private val PagerState.pageProgress: Float
    get() {
        if (pageCount < 2) return 0f
        return (currentPage + currentPageOffset) / (pageCount - 1)
    }

/**
 * maxValue is 0 when the content does not scroll; coercing it to 1 gives 0 instead of NaN.
 */
private val ScrollState.scrollFraction: Float
    get() = value / maxValue.coerceAtLeast(1).toFloat()


@Preview
@Composable
fun PreviewPageScroll() {
    HDSPelroRix(progress = 0.3f)
}
