/*
 * Renders a top bar for the log overlay: a collapse button, a horizontally scrolling strip of one
 * button per DevLogFilter entry with its count, and a drag handle. State is not kept here; the
 * caller passes the selected filter and per-filter counts in, and gets clicks and drag deltas back
 * through callbacks. Filters lays out one Filter per enum entry, and Topbar places that strip
 * between its two fixed-size images. Sizes, margins, colors and text size all come from the shared
 * OverlayLogDefaults instance.
 */
package kr.co.dralero.valrazo.presentation.dev.log.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import devlog.DevLogFilters.DevLogFilter
import kr.co.dralero.valrazo.presentation.R
import androidx.compose.ui.unit.sp

/**
 * Stateless: selection and counts arrive as parameters, so a click only shows up once the caller
 * updates selectedFilter and recomposes.
 */
@Composable
fun Topbar(
    selectedFilter: DevLogFilter,
    filterCount: Array<Int>,
    overlayLogDefaults: OverlayLogDefaults,
    modifier: Modifier = Modifier,
    onCollapseClick: () -> Unit,
    onMove: (Offset) -> Unit,
    onFilterClick: (DevLogFilter) -> Unit,
) {
    // Only the top corners are rounded; the bottom corners are set to 0.dp so the bar can sit
    // flush on top of whatever is placed below it.
    Row(
        modifier = modifier
            .background(
                overlayLogDefaults.topbarBackgroundColor,
                RoundedCornerShape(
                    topStart = overlayLogDefaults.topbarBackgroundCorner,
                    topEnd = overlayLogDefaults.topbarBackgroundCorner,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp,
                )
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The collapse image has no content description, so accessibility services get no label
        // for it.
        Image(
            painter = painterResource(R.drawable.dev_tool_btn_collpase),
            contentDescription = null,
            modifier = Modifier
                .padding(overlayLogDefaults.collapseButtonMargin)
                .size(overlayLogDefaults.collapseButtonSize)
                .clickable { onCollapseClick() },
        )

        // A weight of 1f gives the filter strip all width left after the two images are measured,
        // which keeps the drag handle pinned at the end; filters that do not fit scroll inside
        // that width.
        Filters(
            selectedFilter = selectedFilter,
            filterCount = filterCount,
            overlayLogDefaults = overlayLogDefaults,
            modifier = Modifier.weight(1f),
            onFilterClick = onFilterClick,
        )

        Image(
            painter = painterResource(R.drawable.array_filter),
            contentDescription = null,
            modifier = Modifier
                .padding(overlayLogDefaults.topbarButtonMargin)
                .size(overlayLogDefaults.topbarButtonSize)
                // Consumes drag events and reports each drag delta
                .pointerInput(Unit) {
                    // The gesture block is keyed on Unit, so it starts once and is not restarted
                    // when parameters change on recomposition.
                    detectDragGestures { change, dragAmount ->
                        change.consume()
                        // dragAmount is the offset since the previous drag event, not since the
                        // drag began, so the caller has to add the deltas up to get a position.
                        onMove(dragAmount)
                    }
                },
            colorFilter = ColorFilter.tint(overlayLogDefaults.topbarButtonTint),
        )
    }
}

@Composable
@Preview(heightDp = 40)
fun PreviewTopbar() {
    Topbar(
        selectedFilter = DevLogFilter.ALL,
        filterCount = Array<Int>(DevLogFilter.entries.size) { 0 },
        overlayLogDefaults = OverlayLogDefaults(),
        onCollapseClick = {},
        onMove = {},
        onFilterClick = {},
    )
}

/**
 * Draws a single filter button: the filter's image, tinted by selection state, followed by its
 * count.
 */
@Composable
fun Filter(
    filter: DevLogFilter,
    selectedFilter: DevLogFilter,
    count: Int,
    overlayLogDefaults: OverlayLogDefaults,
    modifier: Modifier = Modifier,
    onFilterClick: (DevLogFilter) -> Unit,
) {
    // wrapContentWidth lets the button take its natural width inside the scrolling strip instead
    // of stretching.
    Row(
        modifier = modifier
            .wrapContentWidth()
            .padding(overlayLogDefaults.filterButtonMargin),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // fillMaxHeight makes the image as tall as the row's height constraint, and weight(1f)
        // gives it the row width left after the count text.
        Image(
            painter = painterResource(filter.filterImage),
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .clickable(onClick = { onFilterClick(filter) }),
            alignment = Alignment.Center,
            // Only filters other than the selected one get a color matrix filter
            colorFilter = if (selectedFilter != filter) {
                // Saturation 0 turns the image grayscale, so unselected filters look dimmed and
                // only the selected one keeps its colors.
                ColorFilter.colorMatrix(ColorMatrix().apply {
                    setToSaturation(0f)
                })
            } else {
                null
            }
        )
        // The fixed 14.dp height, with font padding turned off and line height trimmed at both
        // ends, keeps the digits vertically centered instead of shifted by font metrics.
        Text(
            modifier = Modifier
                .padding(start = 2.dp)
                .height(14.dp),
            text = count.toString(),
            color = overlayLogDefaults.filterTextColor,
            fontSize = overlayLogDefaults.filterTextSize.sp,
            fontWeight = FontWeight.Bold,
            style = TextStyle(
                platformStyle = PlatformTextStyle(includeFontPadding = false),
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.Both,
                ),
            ),
        )
    }
}

@Composable
@Preview(heightDp = 40)
fun PreviewFilter() {
    // Shows one filter in both states side by side: first unselected, so grayscale with 22, then
    // selected, so in color with 2.
    Row(
        modifier = Modifier
            .height(40.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Filter(
            filter = DevLogFilter.BRAZE,
            selectedFilter = DevLogFilter.EVENT_TRACKER,
            count = 22,
            overlayLogDefaults = OverlayLogDefaults(),
            onFilterClick = {},
        )

        Filter(
            filter = DevLogFilter.BRAZE,
            selectedFilter = DevLogFilter.BRAZE,
            count = 2,
            overlayLogDefaults = OverlayLogDefaults(),
            onFilterClick = {},
        )
    }
}

/**
 * Scrolling strip of filter buttons in enum declaration order, all sharing one selection and one
 * click callback.
 */
@Composable
fun Filters(
    selectedFilter: DevLogFilter,
    filterCount: Array<Int>,
    overlayLogDefaults: OverlayLogDefaults,
    modifier: Modifier = Modifier,
    onFilterClick: (DevLogFilter) -> Unit,
) {
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Iterating DevLogFilter.entries means a new enum entry gets a button without any change
        // here.
        for (filter in DevLogFilter.entries) {
            Filter(
                filter = filter,
                selectedFilter = selectedFilter,
                count = filterCount.getOrNull(filter.ordinal) ?: 0,
                overlayLogDefaults = overlayLogDefaults,
                onFilterClick = onFilterClick,
            )
        }
    }
}

@Composable
@Preview(heightDp = 40)
fun PreviewFilters() {
    // EVENT_TRACKER is selected, so only its button is drawn in color.
    Filters(
        selectedFilter = DevLogFilter.EVENT_TRACKER,
        filterCount = Array<Int>(DevLogFilter.entries.size) { 0 },
        overlayLogDefaults = OverlayLogDefaults(),
        onFilterClick = {},
    )
}
