package kr.co.valrazo.designsystem.component.tab

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import choice.Tab
import choice.Choice2.Size2

data class HDSTabGroupSizes(
    val tabSizes: HDSTabSizes = HDSTabSizes(),
    val indicatorHeight: Dp = 2.dp,
) {
    fun indicatorHeightFor(priority: Tab.TabStyle): Dp {
        // Styles without an indicator get zero height, which reserves no space for it.
        return if (priority.showIndicator) {
            indicatorHeight
        } else {
            0.dp
        }
    }

    fun tabWidthFor(size: Tab.TabSize): Dp {
        return tabSizes.getHeight(toTabSize(size))
    }

    fun toTabSize(size: Tab.TabSize): Size2 {
        // With no else branch, any new Tab.TabSize must be mapped here to compile.
        return when (size) {
            Tab.TabSize.S -> Size2.S
            Tab.TabSize.M -> Size2.M
            Tab.TabSize.L -> Size2.L
        }
    }
}
