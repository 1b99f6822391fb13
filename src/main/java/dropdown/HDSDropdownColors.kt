/*
 * Maps a dropdown's ComponentState to colors for its background, border, text, fold icon and help
 * text. Each color is a constructor parameter with a theme default, so callers can override single
 * colors through the constructor or copy. The getters then pick one color per state with a when.
 * Text color also depends on the current text, and help text has only an error and a default
 * variant.
 */
package dropdown

import androidx.compose.ui.graphics.Color
import ui.state.ComponentStates.ComponentState
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors

/**
 * Defaults are read from the theme objects whenever an instance is built; enabled text defaults to
 * the placeholder color, and selected and enabled borders share one default.
 */
internal data class HDSDropdownColors(

    // background colors
    val focusedBackgroundColor: Color = MaterialColors.background(),
    val disabledBackgroundColor: Color = ThemeColors.LightColors.disabledBackground(),
    val errorBackgroundColor: Color = MaterialColors.background(),
    val selectedBackgroundColor: Color = MaterialColors.background(),
    val enabledBackgroundColor: Color = MaterialColors.background(),

    // border colors
    val focusedBorderColor: Color = ThemeColors.DarkColors.focused(),
    val disabledBorderColor: Color = ThemeColors.DarkColors.disabled(),
    val errorBorderColor: Color = ThemeColors.DarkColors.error(),
    val selectedBorderColor: Color = ThemeColors.DarkColors.enabled(),
    val enabledBorderColor: Color = ThemeColors.DarkColors.enabled(),

    // text colors
    val focusedTextColor: Color = ThemeColors.SurfaceColors.primary(),
    val disabledTextColor: Color = ThemeColors.SurfaceColors.disabled(),
    val errorTextColor: Color = ThemeColors.SurfaceColors.primary(),
    val selectedTextColor: Color = ThemeColors.SurfaceColors.primary(),
    val enabledTextColor: Color = ThemeColors.SurfaceColors.placeholder(),

    // fold colors
    val focusedFoldColor: Color = MaterialColors.icon(),
    val disabledFoldColor: Color = MaterialColors.iconDisabled(),
    val errorFoldColor: Color = MaterialColors.icon(),
    val selectedFoldColor: Color = MaterialColors.icon(),
    val enabledFoldColor: Color = MaterialColors.icon(),

    // help text colors
    val defaultHelpTextColor: Color = ThemeColors.SurfaceColors.helper(),
    val errorHelpTextColor: Color = ThemeColors.SurfaceColors.error()
) {

    // The when has no else branch, so adding a ComponentState value stops this and the other
    // exhaustive getters from compiling until each gets a branch.
    fun getFoldColor(state: ComponentState): Color {
        return when (state) {
            ComponentState.ENABLED -> enabledFoldColor
            ComponentState.FOCUSED -> focusedFoldColor
            ComponentState.DISABLED -> disabledFoldColor
            ComponentState.ERROR -> errorFoldColor
            ComponentState.SELECTED -> selectedFoldColor
        }
    }

    // Only ERROR picks the error help color; every other state, including any added later, falls
    // to the default.
    fun getHintTextColor(state: ComponentState): Color {
        return when (state) {
            ComponentState.ERROR -> errorHelpTextColor
            else -> defaultHelpTextColor
        }
    }

    // text matters only for FOCUSED: empty text keeps enabledTextColor, while any typed text
    // switches to focusedTextColor; other states ignore text.
    fun getTextColor(state: ComponentState, text: String): Color {
        return when (state) {
            ComponentState.ENABLED -> enabledTextColor
            // a focused field without text keeps the enabled color
            ComponentState.FOCUSED -> if (text.isEmpty()) enabledTextColor else focusedTextColor
            ComponentState.DISABLED -> disabledTextColor
            ComponentState.ERROR -> errorTextColor
            ComponentState.SELECTED -> selectedTextColor
        }
    }

    // All states default to the material background except DISABLED, which uses the light disabled
    // background.
    fun getBackgroundColor(state: ComponentState): Color {
        return when (state) {
            ComponentState.ENABLED -> enabledBackgroundColor
            ComponentState.FOCUSED -> focusedBackgroundColor
            ComponentState.DISABLED -> disabledBackgroundColor
            ComponentState.ERROR -> errorBackgroundColor
            ComponentState.SELECTED -> selectedBackgroundColor
        }
    }

    fun getBorderColor(state: ComponentState): Color {
        return when (state) {
            ComponentState.ENABLED -> enabledBorderColor
            ComponentState.FOCUSED -> focusedBorderColor
            ComponentState.DISABLED -> disabledBorderColor
            ComponentState.ERROR -> errorBorderColor
            ComponentState.SELECTED -> selectedBorderColor
        }
    }
}
