/*
 * Holds the size settings for a tab group and turns a tab's style or size into a concrete
 * dimension. The indicator height depends on the style, and tab sizes are looked up in tabSizes.
 */
package kr.co.valrazo.designsystem.component.tab

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import choice.Tab
import choice.TabItemOptions.TabItemSize

data class HDSTabGroupSizes(
    val tabSizes: HDSTabSizes = HDSTabSizes(),
    val indicatorHeight: Dp = 2.dp,
) {
    fun indicatorHeightFor(priority: Tab.TabStyle): Dp {
        return if (priority.showIndicator) {
            indicatorHeight
        } else {
            // A style that hides its indicator gets zero height, so layouts add no space for it.
            0.dp
        }
    }

    fun tabWidthFor(size: Tab.TabSize): Dp {
        return tabSizes.getHeight(toTabSize(size))
    }

    fun toTabSize(size: Tab.TabSize): TabItemSize {
        // The when covers every Tab.TabSize value, so there is no default branch.
        return when (size) {
            Tab.TabSize.S -> TabItemSize.S
            Tab.TabSize.M -> TabItemSize.M
            Tab.TabSize.L -> TabItemSize.L
        }
    }
}
