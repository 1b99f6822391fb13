/*
 * Maps a tab's selection state to its text, sub-text and icon tint colors. Each selected and
 * unselected pair defaults to the same theme color, so selection changes nothing unless a caller
 * overrides one side. Each getter is an exhaustive when over SelectionState, so a new state value
 * must be handled here.
 */
package kr.co.valrazo.designsystem.component.tab

import androidx.compose.ui.graphics.Color
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import app.ui.theme.ThemeColors as Palette
import app.ui.theme.ThemeColors.icon as iconTintColor
import choice.TabItemOptions.SelectionState

data class HDSTabColors(
    val selectedSubTextColor: Color = Palette.Text.sub,
    val unselectedSubTextColor: Color = Palette.Text.sub,
    val selectedTextColor: Color = Palette.Text.main,
    val unselectedTextColor: Color = Palette.Text.main,
    val selectedIconTintColor: Color = iconTintColor,
    val unselectedIconTintColor: Color = iconTintColor
) {
    fun getSubTextColor(state: SelectionState): Color {
        return when (state) {
            SelectionState.Selected -> selectedSubTextColor
            SelectionState.Unselected -> unselectedSubTextColor
        }
    }

    fun getTextColor(state: SelectionState): Color {
        return when (state) {
            SelectionState.Selected -> selectedTextColor
            SelectionState.Unselected -> unselectedTextColor
        }
    }

    /**
     * Returns a tint color, not an icon: null for Category2DIcon and Category3DIcon, otherwise the
     * selected or unselected tint.
     */
    fun getIcon(icon: HDSIcon, state: SelectionState): Color? {
        return when (icon) {
            is HDSIcon.Category2DIcon, is HDSIcon.Category3DIcon -> null
            else -> when (state) {
                SelectionState.Selected -> selectedIconTintColor
                SelectionState.Unselected -> unselectedIconTintColor
            }
        }
    }
}
