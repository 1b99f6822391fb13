/*
 * Resolves on/off button colors by selection state. Background, text and icon tint each have an
 * unselected and a selected field, and each lookup method returns one of its pair for the given
 * SelectionState.
 */
package designsystem.button

import androidx.compose.ui.graphics.Color
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import button.SegmentOption.SelectionState

/**
 * The icon tint defaults read the text colors passed before them, so overriding textColor also
 * recolors the icon unless iconTintColor is given. Both background defaults are equal, so by
 * default selection leaves the background unchanged.
 */
data class HDSOnOffButtonColors(
    val backgroundColor: Color = MaterialColors.defaultBackground(),
    val selectedBackgroundColor: Color = MaterialColors.defaultBackground(),
    val textColor: Color = ThemeColors.SurfaceColors.defaultText(),
    val selectedTextColor: Color = ThemeColors.SurfaceColors.selectedText(),
    val iconTintColor: Color = textColor,
    val selectedIconTintColor: Color = selectedTextColor
) {

    fun backgroundColorFor(state: SelectionState): Color = when (state) {
        SelectionState.Selected -> selectedBackgroundColor
        SelectionState.Unselected -> backgroundColor
    }

    fun textColorFor(state: SelectionState): Color = when (state) {
        SelectionState.Selected -> selectedTextColor
        SelectionState.Unselected -> textColor
    }

    fun iconTintColorFor(state: SelectionState): Color = when (state) {
        SelectionState.Selected -> selectedIconTintColor
        SelectionState.Unselected -> iconTintColor
    }
}
