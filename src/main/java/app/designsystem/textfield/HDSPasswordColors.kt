/*
 * Holds the colors for a password text field and picks the color for each part of the field from
 * its current input state. Every property has a theme default, so callers override only what they
 * need, through named arguments or copy(). Each lookup method checks only for the states that
 * change its color and returns the normal color for any other state.
 */
package app.designsystem.textfield

import androidx.compose.ui.graphics.Color
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import input.fieldstate.FieldStateSet.InputState as ColorState

/**
 * Several defaults share a theme color: placeholderTextColor and deleteIconColor both use
 * subtleText, and the disabled placeholder, text and help colors all use disabledText. cursorColor
 * and deleteIconColor have no state-based lookup.
 */
data class HDSPasswordColors(
    val backgroundColor: Color = MaterialColors.defaultBackground(),
    val disabledBackgroundColor: Color = ThemeColors.LightColors.disabledBackground(),
    val borderColor: Color = ThemeColors.DarkColors.border(),
    val disabledBorderColor: Color = ThemeColors.DarkColors.disabledBorder(),
    val focusedBorderColor: Color = ThemeColors.DarkColors.focusedBorder(),
    val errorBorderColor: Color = ThemeColors.DarkColors.errorBorder(),
    val placeholderTextColor: Color = ThemeColors.SurfaceColors.subtleText(),
    val disabledPlaceholderTextColor: Color = ThemeColors.SurfaceColors.disabledText(),
    val textColor: Color = ThemeColors.SurfaceColors.primaryText(),
    val disabledTextColor: Color = ThemeColors.SurfaceColors.disabledText(),
    val cursorColor: Color = ThemeColors.SurfaceColors.cursor(),
    val deleteIconColor: Color = ThemeColors.SurfaceColors.subtleText(),
    val helpTextColor: Color = ThemeColors.SurfaceColors.helpText(),
    val disabledHelpTextColor: Color = ThemeColors.SurfaceColors.disabledText(),
    val errorHelpTextColor: Color = ThemeColors.SurfaceColors.errorText()
) {

    /**
     * Only Disabled changes the background; Error, Focused and Typing all keep backgroundColor.
     */
    fun backgroundColor(state: ColorState): Color {
        return when (state) {
            ColorState.Disabled -> disabledBackgroundColor
            else -> backgroundColor
        }
    }

    /**
     * The border is the only lookup with four outcomes. Focused and Typing share one branch, so a
     * field being typed in looks the same as a focused empty one. A state not listed here gets
     * borderColor.
     */
    fun borderColor(state: ColorState): Color {
        return when (state) {
            ColorState.Disabled -> disabledBorderColor
            ColorState.Focused,
            ColorState.Typing -> focusedBorderColor
            ColorState.Error -> errorBorderColor
            else -> borderColor
        }
    }

    fun placeholderTextColor(state: ColorState): Color {
        return when (state) {
            ColorState.Disabled -> disabledPlaceholderTextColor
            else -> placeholderTextColor
        }
    }

    /**
     * Unlike the border and help text, the input text keeps textColor in the Error state.
     */
    fun textColor(state: ColorState): Color {
        return when (state) {
            ColorState.Disabled -> disabledTextColor
            else -> textColor
        }
    }

    /**
     * Error recolors the help text as well as the border, so an error message below the field
     * matches the red-state border.
     */
    fun helpTextColor(state: ColorState): Color {
        return when (state) {
            ColorState.Error -> errorHelpTextColor
            ColorState.Disabled -> disabledHelpTextColor
            else -> helpTextColor
        }
    }
}
