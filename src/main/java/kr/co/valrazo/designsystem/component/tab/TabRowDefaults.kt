/*
 * Supplies default sizes and composables for a tab row: a solid indicator bar, a faint divider and
 * a modifier that moves the indicator under the selected tab. The bar and the divider use the
 * current content color unless a color is passed. The modifier sets the bar's horizontal position
 * and width from a TabPosition.
 */
package kr.co.valrazo.designsystem.component.tab

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object TabRowDefaults {
    val DividerThickness: Dp = 1.dp
    val IndicatorHeight: Dp = 2.dp
    val TabHeight: Dp = 52.dp

    /**
     * The divider's default color is the content color at this opacity, so black content gives a
     * light grey line.
     */
    const val DividerAlpha: Float = 0.12f

    @Composable
    fun Indicator(
        modifier: Modifier = Modifier,
        thickness: Dp = IndicatorHeight,
        color: Color = LocalContentColor.current,
    ) {
        // The bar fills the width its modifier allows, so with tabIndicatorOffset it spans only
        // the selected tab.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(thickness)
                .background(color = color),
        )
    }

    @Composable
    fun Divider(
        modifier: Modifier = Modifier,
        thickness: Dp = DividerThickness,
        color: Color = LocalContentColor.current.copy(alpha = DividerAlpha),
    ) {
        // Fully qualified so the Material divider is used instead of this member.
        androidx.compose.material.Divider(
            modifier = modifier,
            color = color,
            thickness = thickness,
        )
    }

    // Places the indicator under the given tab, animating its offset and width.
    fun Modifier.tabIndicatorOffset(
        currentTabPosition: TabPosition,
    ): Modifier {
        return composed(
            inspectorInfo = debugInspectorInfo {
                name = "tabIndicatorOffset"
                value = currentTabPosition
            },
        ) {
            // Both values animate toward the new tab whenever currentTabPosition changes, so
            // switching tabs slides the bar instead of jumping it.
            val currentTabWidth by animateDpAsState(targetValue = currentTabPosition.width)
            val indicatorOffset by animateDpAsState(targetValue = currentTabPosition.left)
            // The content is anchored at bottom start before the offset is applied, so x is
            // counted from the row's left edge. The width is set last so the bar matches the tab.
            fillMaxWidth()
                .wrapContentSize(Alignment.BottomStart)
                .offset(x = indicatorOffset)
                .width(currentTabWidth)
        }
    }
}
