/*
 * Holds the enabled and disabled colour pairs of a keyboard button and picks one by
 * KeyboardButtonState. KeyboardButton calls both lookups with the same state, so the background
 * and the text always switch together.
 */
package designsystem.button

import androidx.compose.ui.graphics.Color
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import button.KeyboardButtonConfig.KeyboardButtonState

data class KeyboardButtonColors(
    val backgroundColor: Color = ThemeColors.LightColors.primaryBackground(),
    val disabledBackgroundColor: Color = ThemeColors.LightColors.disabledBackground(),
    val textColor: Color = MaterialColors.neutral(),
    val disabledTextColor: Color = MaterialColors.neutral(),
) {
    /**
     * The when has no else branch, so adding a state to KeyboardButtonState stops this from
     * compiling until the new state is mapped here.
     */
    fun backgroundColorFor(state: KeyboardButtonState): Color {
        return when (state) {
            KeyboardButtonState.Enabled -> backgroundColor
            KeyboardButtonState.Disabled -> disabledBackgroundColor
        }
    }

    fun textColorFor(state: KeyboardButtonState): Color {
        return when (state) {
            KeyboardButtonState.Enabled -> textColor
            KeyboardButtonState.Disabled -> disabledTextColor
        }
    }
}
