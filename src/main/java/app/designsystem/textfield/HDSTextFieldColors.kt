/*
 * Holds the colors for one text field and maps each ErrorInputState to a color for each part of
 * the field: background, border, placeholder, input text, help text, character count and count
 * maximum. Each lookup method is a when expression with no else branch, so it must name every
 * ErrorInputState value and a new state will not compile until every mapping handles it. The
 * defaults come from theme color calls made when an instance is constructed. The methods only read
 * constructor values and share no mutable state, so they can be called in any order.
 */
package app.designsystem.textfield

import androidx.compose.ui.graphics.Color
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import input.fieldstate.ErrorFieldStateSet.ErrorInputState

/**
 * cursorColor and deleteIconColor have no state-based lookup, so callers read them directly and
 * they stay the same in every state, including Disabled.
 */
internal data class HDSTextFieldColors(
    val backgroundColor: Color = MaterialColors.background(),
    val disabledBackgroundColor: Color = ThemeColors.LightColors.disabledBackground(),
    val borderColor: Color = ThemeColors.DarkColors.border(),
    val disabledBorderColor: Color = ThemeColors.DarkColors.disabledBorder(),
    val focusedBorderColor: Color = ThemeColors.DarkColors.focusedBorder(),
    val errorBorderColor: Color = ThemeColors.SurfaceColors.error(),
    val placeholderTextColor: Color = ThemeColors.SurfaceColors.tertiary(),
    val disabledPlaceholderTextColor: Color = ThemeColors.SurfaceColors.disabled(),
    val textColor: Color = ThemeColors.SurfaceColors.primary(),
    val disabledTextColor: Color = ThemeColors.SurfaceColors.disabled(),
    val cursorColor: Color = ThemeColors.SurfaceColors.accent(),
    val deleteIconColor: Color = ThemeColors.SurfaceColors.tertiary(),
    val helpTextColor: Color = ThemeColors.SurfaceColors.secondary(),
    val disabledHelpTextColor: Color = ThemeColors.SurfaceColors.disabled(),
    val errorHelpTextColor: Color = ThemeColors.SurfaceColors.error(),
    val textCountTextColor: Color = ThemeColors.SurfaceColors.secondary(),
    val disabledTextCountTextColor: Color = ThemeColors.SurfaceColors.disabled(),
    val errorTextCountTextColor: Color = ThemeColors.SurfaceColors.error(),
    val filledTextCountTextColor: Color = ThemeColors.SurfaceColors.primary(),
    val textCountMaxTextColor: Color = ThemeColors.SurfaceColors.secondary(),
    val disabledTextCountMaxTextColor: Color = ThemeColors.SurfaceColors.disabled(),
) {
    // Help text takes the error color in FilledError and TypingError, the disabled color in
    // Disabled, and helpTextColor in the other four states.
    fun helpTextColorFor(state: ErrorInputState): Color = when(state){
        ErrorInputState.Enabled -> helpTextColor
        ErrorInputState.Disabled -> disabledHelpTextColor
        ErrorInputState.Focused -> helpTextColor
        ErrorInputState.Filled -> helpTextColor
        ErrorInputState.FilledError -> errorHelpTextColor
        ErrorInputState.Typing -> helpTextColor
        ErrorInputState.TypingError -> errorHelpTextColor
    }

    // Only Disabled changes the placeholder color, and the two error states keep the normal
    // placeholder color.
    fun placeholderTextColorFor(state: ErrorInputState): Color = when(state){
        ErrorInputState.Enabled -> placeholderTextColor
        ErrorInputState.Disabled -> disabledPlaceholderTextColor
        ErrorInputState.Focused -> placeholderTextColor
        ErrorInputState.Filled -> placeholderTextColor
        ErrorInputState.FilledError -> placeholderTextColor
        ErrorInputState.Typing -> placeholderTextColor
        ErrorInputState.TypingError -> placeholderTextColor
    }

    // Input text changes only when Disabled, because errors are shown through the border, help
    // text and count colors.
    fun textColorFor(state: ErrorInputState): Color = when(state){
        ErrorInputState.Enabled -> textColor
        ErrorInputState.Disabled -> disabledTextColor
        ErrorInputState.Focused -> textColor
        ErrorInputState.Filled -> textColor
        ErrorInputState.FilledError -> textColor
        ErrorInputState.Typing -> textColor
        ErrorInputState.TypingError -> textColor
    }

    // The maximum part of the counter changes only for Disabled and does not turn to the error
    // color, unlike the current count.
    fun textCountMaxColorFor(state: ErrorInputState): Color = when(state){
        ErrorInputState.Enabled -> textCountMaxTextColor
        ErrorInputState.Disabled -> disabledTextCountMaxTextColor
        ErrorInputState.Focused -> textCountMaxTextColor
        ErrorInputState.Filled -> textCountMaxTextColor
        ErrorInputState.FilledError -> textCountMaxTextColor
        ErrorInputState.Typing -> textCountMaxTextColor
        ErrorInputState.TypingError -> textCountMaxTextColor
    }

    // Enabled and Focused use textCountTextColor, while Typing and Filled use
    // filledTextCountTextColor, and both error states use errorTextCountTextColor. The branch
    // order differs from the other methods, but each state appears only once, so the order has no
    // effect.
    fun textCountColorFor(state: ErrorInputState): Color = when(state){
        ErrorInputState.Enabled -> textCountTextColor
        ErrorInputState.Disabled -> disabledTextCountTextColor
        ErrorInputState.Focused -> textCountTextColor
        ErrorInputState.FilledError -> errorTextCountTextColor
        ErrorInputState.Typing -> filledTextCountTextColor
        ErrorInputState.Filled -> filledTextCountTextColor
        ErrorInputState.TypingError -> errorTextCountTextColor
    }

    // Background changes only for Disabled.
    fun backgroundColorFor(state: ErrorInputState): Color = when(state){
        ErrorInputState.Enabled -> backgroundColor
        ErrorInputState.Disabled -> disabledBackgroundColor
        ErrorInputState.Focused -> backgroundColor
        ErrorInputState.Filled -> backgroundColor
        ErrorInputState.FilledError -> backgroundColor
        ErrorInputState.Typing -> backgroundColor
        ErrorInputState.TypingError -> backgroundColor
    }

    // Focused and Typing share focusedBorderColor, and the two error states share
    // errorBorderColor. Enabled and Filled use borderColor. A TypingError field therefore shows
    // the error border rather than the focused one.
    fun borderColorFor(state: ErrorInputState): Color = when(state){
        ErrorInputState.Enabled -> borderColor
        ErrorInputState.Disabled -> disabledBorderColor
        ErrorInputState.Focused -> focusedBorderColor
        ErrorInputState.Filled -> borderColor
        ErrorInputState.FilledError -> errorBorderColor
        ErrorInputState.Typing -> focusedBorderColor
        ErrorInputState.TypingError -> errorBorderColor
    }
}
