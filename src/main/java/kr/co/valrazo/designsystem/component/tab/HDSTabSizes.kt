/*
 * Maps each tab item size to a height, L 48 dp, M 44 dp, S 36 dp, each overridable per instance.
 */
package kr.co.valrazo.designsystem.component.tab

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import choice.TabItemOptions.TabItemSize as Size

data class HDSTabSizes(
    val heightL: Dp = 48.dp,
    val heightM: Dp = 44.dp,
    val heightS: Dp = 36.dp
) {
    fun getHeight(size: Size): Dp {
        return when (size) {
            Size.L -> heightL
            Size.M -> heightM
            Size.S -> heightS
        }
    }
}
