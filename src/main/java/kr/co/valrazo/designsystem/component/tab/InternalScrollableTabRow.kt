/*
 * Lays out a horizontally scrollable tab row. Each tab and its optional highlight, matched by
 * index, are measured at natural width and set side by side with edge padding and gaps between
 * tabs. The tab positions recorded during placement feed the indicator slot and ScrollableTabData,
 * which scrolls the selected tab toward the centre after each layout. The divider and indicator
 * are subcomposed inside the placement block because their constraints depend on the final row
 * width and height.
 */
package kr.co.valrazo.designsystem.component.tab

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import kotlin.math.max

@Composable
@UiComposable
fun ScrollableTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(containerColor),
    edgePadding: Dp = 0.dp,
    tabPadding: Dp = 0.dp,
    scrollState: ScrollState = rememberScrollState(),
    indicator: @Composable (List<TabPosition>) -> Unit = { tabPositions ->
        with(TabRowDefaults) { Indicator(
            Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
        ) }
    },
    divider: @Composable () -> Unit = { Divider() },
    highlightTabs: @Composable () -> Unit = {},
    tabs: @Composable () -> Unit,
) {
    Surface(
        modifier = modifier,
        color = containerColor,
        contentColor = contentColor,
    ) {
        val coroutineScope = rememberCoroutineScope()
        // Keyed on scrollState and coroutineScope, so the stored previous selection survives
        // recomposition but starts over when either of them changes.
        val scrollableTabData = remember(scrollState, coroutineScope) {
            ScrollableTabData(
                scrollState = scrollState,
                coroutineScope = coroutineScope,
            )
        }

        SubcomposeLayout(
            modifier = Modifier
                .fillMaxWidth()
                .then(Modifier.wrapContentSize(Alignment.CenterStart))
                .horizontalScroll(scrollState)
                .selectableGroup()
                .clipToBounds(),
        ) { constraints ->
            val edgePaddingPx = edgePadding.roundToPx()
            val tabPaddingPx = tabPadding.roundToPx()
            // A zero minimum width lets each tab keep its own natural width instead of being
            // stretched to the row's minimum.
            val tabConstraints = constraints.copy(minWidth = 0)
            val tabPlaceables = subcompose(QuestionItem.Tabs, tabs)
                .map { it.measure(tabConstraints) }

            // Highlights pair with tabs by index: a highlight past the last tab is never placed,
            // and a tab with no highlight counts the highlight as zero width.
            val highlightPlaceables = subcompose(QuestionItem.HighlightTabs, highlightTabs)
                .map { it.measure(tabConstraints) }

            // Edge padding is counted on both sides. Each tab then adds the wider of itself and
            // its highlight, plus tabPadding before every tab but the first. With edge 16, gap 8
            // and widths 100 and 80, the row is 32 + 100 + 8 + 80 = 220.
            var tabRowWidth = edgePaddingPx * 2
            var tabRowHeight = 0

            tabPlaceables.forEachIndexed { index, placeable ->
                if (index > 0) {
                    // Add tab padding between tabs
                    tabRowWidth += tabPaddingPx
                }

                tabRowWidth += max(placeable.width, highlightPlaceables.getOrNull(index)?.width ?: 0)
                // Only tabs set the row height; a taller highlight does not enlarge it.
                tabRowHeight = max(tabRowHeight, placeable.height)
            }

            layout(tabRowWidth, tabRowHeight) {
                var left = edgePaddingPx
                val tabPositions = mutableListOf<TabPosition>()
                tabPlaceables.forEachIndexed { index, placeable ->
                    val highlightPlaceable = highlightPlaceables.getOrNull(index)

                    val highlightWidth = highlightPlaceable?.width ?: 0

                    // The narrower of tab and highlight is shifted by half the width difference,
                    // which centres the two within their slot. With a tab of 80 and a highlight of
                    // 100, leftPadding is 10 and rightPadding is 0, so the tab sits at left + 10
                    // and the highlight at left.
                    val leftPadding = max(0, (highlightWidth - placeable.width) / 2)
                    val rightPadding = max(0, (placeable.width - highlightWidth) / 2)

                    placeable.placeRelative(
                        left + leftPadding,
                        0,
                    )

                    highlightPlaceable?.placeRelative(
                        left + rightPadding,
                        0,
                    )

                    // The position records the tab's own box rather than its wider slot, so the
                    // indicator lines up with the tab itself.
                    tabPositions.add(
                        TabPosition(
                            left = (left + leftPadding).toDp(),
                            width = placeable.width.toDp(),
                        ),
                    )
                    // The step matches the width sum above, so the last tab ends edgePaddingPx
                    // before the row's right edge.
                    left += max(placeable.width, highlightWidth) + tabPaddingPx
                }

                subcompose(QuestionItem.Divider, divider)
                    .forEach {
                        // The divider is forced to exactly the row width and placed against the
                        // bottom of the row.
                        val placeable = it.measure(
                            constraints.copy(
                                minWidth = tabRowWidth,
                                maxWidth = tabRowWidth,
                                minHeight = 0,
                            ),
                        )
                        placeable.placeRelative(0, tabRowHeight - placeable.height)
                    }

                subcompose(
                    slotId = QuestionItem.Indicator,
                ) { indicator(tabPositions) }
                    .forEach {
                        // The indicator receives the whole row box and places itself from
                        // tabPositions, as the default indicator does through tabIndicatorOffset.
                        it.measure(Constraints.fixed(tabRowWidth, tabRowHeight)).placeRelative(0, 0)
                    }

                // Usually, we want to position the selected tab in the middle of the screen.
                // However, that is not possible for the first and last tabs - in this case, pinning
                // them to the edges makes more sense.
                scrollableTabData.onLaidOut(
                    density = this@SubcomposeLayout,
                    edgeOffset = edgePaddingPx,
                    tabPositions = tabPositions,
                    selectedTabIndex = selectedTabIndex,
                )
            }
        }
    }
}
