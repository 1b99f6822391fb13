/*
 * Draws a page-position indicator for a pager: a 4dp rounded track of fixed width holding a
 * shorter, darker bar. The pageScrollIndicator modifier sets the bar's offset at layout time from
 * the shared PagerState, so the bar follows settled pages and partial drags alike. The preview
 * pairs it with a three-page pager on one state.
 */
package kr.co.dralero.valrazo.presentation.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import kotlin.math.roundToInt

import kr.co.dralero.valrazo.presentation.R

@Deprecated(
    "디자인 시스템의 PageScroll을 사용해주세요",
    ReplaceWith("kr.co.valrazo.designsystem.component.pagescroll.PageScroll"),
)
@Composable
fun PageScroll(
    state: PagerState,
    modifier: Modifier = Modifier,
    width: Dp = 34.dp,
    indicatorWidth: Dp = 15.dp,
) {
    Box(
        modifier = modifier
            .width(width)
            .height(4.dp)
            .background(colorResource(R.color.gray11), RoundedCornerShape(50)),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The same width and indicatorWidth drive both the bar's size and its travel range, so the
        // bar's right edge stops exactly at the track's end.
        PageScrollIndicator(
            modifier = Modifier
                .width(indicatorWidth)
                .fillMaxHeight()
                .pageScrollIndicator(state, width, indicatorWidth),
        )
    }
}

@Composable
internal fun PageScrollIndicator(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.gray4), RoundedCornerShape(50)),
    )
}

@Composable
@Preview
internal fun PageScrollPreview() {
    val state = rememberPagerState { 3 }

    HorizontalPager(
        state = state,
    ) {
        // empty
    }

    PageScroll(state = state)
}

// Shifts the indicator horizontally in proportion to the pager's scroll position.
fun Modifier.pageScrollIndicator(
    state: PagerState,
    width: Dp,
    indicatorWidth: Dp,
): Modifier = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    // Travel is the track minus the bar, spread over pageCount - 1 steps. With the defaults 34dp
    // and 15dp, three pages, page 1 and fraction 0.5, this gives 19 × 1.5 / 2 = 14.25dp, then
    // converted to pixels.
    val offsetPx = width.minus(indicatorWidth).times((state.currentPage + state.currentPageOffsetFraction))
        .div(state.pageCount.dec()).toPx()
    // With a single page the divisor is zero and 0/0 gives NaN, which roundToInt would reject with
    // an exception, so the bar is pinned at 0.
    val x = if (offsetPx.isNaN()) 0 else offsetPx.roundToInt()
    layout(placeable.width, placeable.height) {
        // placeRelative mirrors the offset in right-to-left layouts, so the bar moves from the
        // start side there too.
        placeable.placeRelative(x, 0)
    }
}
