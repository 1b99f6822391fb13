/*
 * Maps a selection label state to one of three text colors, each defaulting to a theme surface
 * color.
 */
package ui.selectionlabel

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import app.ui.theme.ThemeColors

@Immutable
data class SelectionLabelColors(
    val enabledTextColor: Color = ThemeColors.SurfaceColors.enabledText,
    val disabledTextColor: Color = ThemeColors.SurfaceColors.disabledText,
    val readOnlyTextColor: Color = ThemeColors.SurfaceColors.readOnlyText,
) {
    /**
     * Only ENABLED and READONLY have their own branches; any other state value falls through to
     * disabledTextColor.
     */
    fun colorFor(state: HDSSelectionLabelStates) = when(state) {
        HDSSelectionLabelStates.ENABLED -> this.enabledTextColor
        HDSSelectionLabelStates.READONLY -> this.readOnlyTextColor
        else -> this.disabledTextColor
    }

    /**
     * Lists all three colors under the name HDSSelectionLabelColors.
     */
    override fun toString() =
        "HDSSelectionLabelColors(enabledTextColor=$enabledTextColor, disabledTextColor=$disabledTextColor, readOnlyTextColor=$readOnlyTextColor)"
}
