/*
 * Holds the color palette for a text area and turns an input state into the color each part should
 * use. Every color has a theme default that the constructor can override. Each getter that takes
 * an InputState gives Disabled its own color. Error changes only the border, the counter and the
 * help text. Any state a getter does not name falls back to the base color.
 */
package app.designsystem.textfield

import androidx.compose.ui.graphics.Color
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import input.fieldstate.FieldStateSet.InputState

data class HDSTextAreaColors(
    val backgroundColor: Color = MaterialColors.background(),
    val disabledBackgroundColor: Color = ThemeColors.LightColors.disabled(),
    val borderColor: Color = ThemeColors.DarkColors.normal(),
    val disabledBorderColor: Color = ThemeColors.DarkColors.disabled(),
    val focusedBorderColor: Color = ThemeColors.DarkColors.focused(),
    val errorBorderColor: Color = ThemeColors.SurfaceColors.error(),
    val placeholderTextColor: Color = ThemeColors.SurfaceColors.secondary(),
    val disabledPlaceholderTextColor: Color = ThemeColors.SurfaceColors.disabled(),
    val textColor: Color = ThemeColors.SurfaceColors.primary(),
    val disabledTextColor: Color = ThemeColors.SurfaceColors.disabled(),
    val cursorColor: Color = ThemeColors.SurfaceColors.cursor(),
    val deleteIconColor: Color = ThemeColors.SurfaceColors.secondary(),
    val helpTextColor: Color = ThemeColors.SurfaceColors.tertiary(),
    val disabledHelpTextColor: Color = ThemeColors.SurfaceColors.disabled(),
    val errorHelpTextColor: Color = ThemeColors.SurfaceColors.error(),
    val textCountTextColor: Color = ThemeColors.SurfaceColors.tertiary(),
    val disabledTextCountTextColor: Color = ThemeColors.SurfaceColors.disabled(),
    val errorTextCountTextColor: Color = ThemeColors.SurfaceColors.error(),
    val filledTextCountTextColor: Color = ThemeColors.SurfaceColors.primary(),
    val textCountMaxTextColor: Color = ThemeColors.SurfaceColors.tertiary(),
    val disabledTextCountMaxTextColor: Color = ThemeColors.SurfaceColors.disabled(),
) {
    // Typing and Focused share the focused border, so the border stays highlighted while the field
    // is active. Filled and any unnamed state fall to else and get borderColor.
    fun getBorderColor(state: InputState): Color = when (state) {
        InputState.Disabled -> disabledBorderColor
        InputState.Typing -> focusedBorderColor
        InputState.Focused -> focusedBorderColor
        InputState.Error -> errorBorderColor
        else -> borderColor
    }

    fun getBackgroundColor(state: InputState): Color = when (state) {
        InputState.Disabled -> disabledBackgroundColor
        else -> backgroundColor
    }

    // Takes no state, so the cursor keeps one color in every state.
    fun getCursorColorValue(): Color = cursorColor

    fun getTextColor(state: InputState): Color = when (state) {
        InputState.Disabled -> disabledTextColor
        else -> textColor
    }

    fun getDeleteIconColorValue(): Color = deleteIconColor

    fun getPlaceholderTextColor(state: InputState): Color = when (state) {
        InputState.Disabled -> disabledPlaceholderTextColor
        else -> placeholderTextColor
    }

    // Focused is not named here, unlike in getBorderColor. A focused field that is not typing
    // therefore shows textCountTextColor, while Typing and Filled both show
    // filledTextCountTextColor.
    fun getTextCountTextColor(state: InputState): Color = when (state) {
        InputState.Typing, InputState.Filled -> filledTextCountTextColor
        InputState.Error -> errorTextCountTextColor
        InputState.Disabled -> disabledTextCountTextColor
        else -> textCountTextColor
    }

    // Ignores Error, Typing and Filled. Only getTextCountTextColor reacts to those states, so this
    // color changes only when the field is disabled.
    fun getTextCountMaxTextColor(state: InputState): Color = when (state) {
        InputState.Disabled -> disabledTextCountMaxTextColor
        else -> textCountMaxTextColor
    }

    // Typing, Focused and Filled all fall to else and share helpTextColor.
    fun getHelpTextColor(state: InputState): Color = when (state) {
        InputState.Disabled -> disabledHelpTextColor
        InputState.Error -> errorHelpTextColor
        else -> helpTextColor
    }
}
