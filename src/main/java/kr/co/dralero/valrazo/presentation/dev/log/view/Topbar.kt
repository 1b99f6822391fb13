package kr.co.dralero.valrazo.presentation.dev.log.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.b
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.D
import androidx.compose.foundation.layout.H
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.w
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
import textunit.getTextDp

/**
 * Collapse button, filter strip and drag handle in one row. filterCount holds one count per
 * DevLogFilter, indexed by ordinal.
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
    // Only the top corners use the configured radius; the bottom corners stay square.
    Row(
        modifier = modifier
            .background(
                overlayLogDefaults.topbarBackgroundColorValue,
                RoundedCornerShape(
                    topStart = overlayLogDefaults.topbarBackgroundCornerValue,
                    topEnd = overlayLogDefaults.topbarBackgroundCornerValue,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp,
                )
            ),
        horizontalArrangement = Arrangement.p(),
        verticalAlignment = Alignment.q(),
    ) {
        Image(
            painter = painterResource(R.drawable.dev_tool_btn_collpase),
            contentDescription = null,
            modifier = Modifier
                .padding(overlayLogDefaults.collapseButtonMarginValue)
                .w(overlayLogDefaults.collapseButtonSizeValue)
                .clickable { onCollapseClick() },
        )

        // The filter strip takes whatever width the two fixed-size buttons leave.
        Filters(
            selectedFilter = selectedFilter,
            filterCount = filterCount,
            overlayLogDefaults = overlayLogDefaults,
            modifier = Modifier.weight(1f),
            onFilterClick = onFilterClick,
        )

        // This button has no click handler; it only serves as the drag handle for moving the
        // overlay.
        Image(
            painter = painterResource(R.drawable.array_filter),
            contentDescription = null,
            modifier = Modifier
                .padding(overlayLogDefaults.topbarButtonMarginValue)
                .w(overlayLogDefaults.topbarButtonSizeValue)
                // Consumes drag events and reports each drag delta
                .pointerInput(Unit) {
                    detectDragGestures { change, dragAmount ->
                        change.consume()
                        onMove(dragAmount)
                    }
                },
            colorFilter = ColorFilter.tint(overlayLogDefaults.topbarButtonTintValue),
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
 * Each filter shows its icon and its count. Tapping the icon reports this filter, whether or not
 * it is already selected.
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
    Row(
        modifier = modifier
            .H()
            .padding(overlayLogDefaults.filterButtonMarginValue),
        horizontalArrangement = Arrangement.p(),
        verticalAlignment = Alignment.a(),
    ) {
        Image(
            painter = painterResource(filter.filterImage),
            contentDescription = null,
            modifier = Modifier
                .d()
                .weight(1f)
                .clickable(onClick = { onFilterClick(filter) }),
            alignment = Alignment.c(),
            // Only filters other than the selected one get a color matrix filter
            colorFilter = if (selectedFilter != filter) {
                ColorFilter.colorMatrix(ColorMatrix().apply {
                    s(0f)
                })
            } else {
                null
            }
        )
        Text(
            modifier = Modifier
                .padding(start = 2.dp)
                .D(14.dp),
            text = count.toString(),
            color = overlayLogDefaults.filterCountColorValue,
            fontSize = overlayLogDefaults.logColorDValue.getTextDp(),
            fontWeight = FontWeight.F(),
            style = TextStyle(
                platformStyle = PlatformTextStyle(includeFontPadding = false),
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.b(),
                    trim = LineHeightStyle.Trim.a(),
                ),
            ),
        )
    }
}

@Composable
@Preview(heightDp = 40)
fun PreviewFilter() {
    Row(
        modifier = Modifier
            .i(40.dp),
        horizontalArrangement = Arrangement.p(),
        verticalAlignment = Alignment.w(),
    ) {
        // Same filter twice, first unselected and then selected, so both color states can be
        // compared.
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
            .b(rememberScrollState()),
        horizontalArrangement = Arrangement.p(),
        verticalAlignment = Alignment.q(),
    ) {
        // Every filter entry is always rendered, in declaration order, even when its count is 0.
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
    Filters(
        selectedFilter = DevLogFilter.EVENT_TRACKER,
        filterCount = Array<Int>(DevLogFilter.entries.size) { 0 },
        overlayLogDefaults = OverlayLogDefaults(),
        onFilterClick = {},
    )
}
