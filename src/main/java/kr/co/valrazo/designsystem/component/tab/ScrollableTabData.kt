package kr.co.valrazo.designsystem.component.tab

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Density

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Remembers the last selected index across layouts so the row scrolls only when the selection
 * changes.
 */
class ScrollableTabData(
    private val scrollState: ScrollState,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Null before the first layout, so the first pass always scrolls to the selected tab.
     */
    private var previousSelectedTabIndex: Int? = null

    internal fun onLaidOut(
        density: Density,
        edgeOffset: Int,
        tabPositions: List<TabPosition>,
        selectedTabIndex: Int,
    ) {
        // Animate if the new tab is different from the old tab, or this is called for the first
        // time (i.e no tab is selected).
        if (selectedTabIndex != previousSelectedTabIndex) {
            // Recorded before the bounds check, so an out-of-range index is not retried until the
            // selection changes.
            previousSelectedTabIndex = selectedTabIndex
            tabPositions.getOrNull(selectedTabIndex)?.let {
                // Scrolling to the center of the tab
                // In the case of
                //    - The first tab, this will coerce to 0
                //    - The last tab, this will coerce to the end
                //    - Centered tabs, the end result will be centering this tab in the viewport
                val calculatedOffset =
                    it.calculateScrollOffset(tabPositions, edgeOffset, density)
                if (scrollState.value != calculatedOffset) {
                    // Layout cannot suspend, so the animation runs in the composition's scope.
                    coroutineScope.launch {
                        scrollState.animateScrollTo(
                            calculatedOffset,
                            ScrollableTabRowScrollSpec,
                        )
                    }
                }
            }
        }
    }

    private fun TabPosition.calculateScrollOffset(
        tabPositions: List<TabPosition>,
        edgeOffset: Int,
        density: Density,
    ): Int {
        // The last tab's right edge plus the trailing edge padding.
        val totalTabRowWidth = with(density) { tabPositions.last().right.roundToPx() } + edgeOffset
        // The scroll state's max value is content width minus viewport, so this yields the
        // viewport width.
        val visibleWidth = totalTabRowWidth - scrollState.maxValue
        val tabOffset = with(density) { left.roundToPx() }
        val scrollerCenter = visibleWidth / 2
        val tabWidth = with(density) { width.roundToPx() }
        // Viewport 360, tab at 400 with width 80: 400 - (180 - 40) = 260.
        val centeredTabOffset = tabOffset - (scrollerCenter - tabWidth / 2)
        // How much space we have to scroll. If the visible width is >= the total width, then
        // we have no space to scroll as everything is always visible.
        val availableSpace = (totalTabRowWidth - visibleWidth).coerceAtLeast(0)
        return centeredTabOffset.coerceIn(0, availableSpace)
    }
}

/**
 * How the row scrolls to a newly selected tab.
 */
private val ScrollableTabRowScrollSpec: AnimationSpec<Float> = tween(durationMillis = 250, easing = FastOutSlowInEasing)
