/*
 * Holds the colors for a text input's title and its requirement marker, and chooses between the
 * enabled and disabled color for each based on an EnabledState.
 */
package app.designsystem.textfield

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import app.ui.theme.ThemeColors
import input.fieldstate.IconStateSet.EnabledState

@Immutable
data class HDSTextInputLabelColors(
    val titleColor: Color = ThemeColors.SurfaceColors.primary(),
    val disabledTitleColor: Color = ThemeColors.SurfaceColors.disabled(),
    val requirementColor: Color = ThemeColors.SurfaceColors.error(),
    val disabledRequirementColor: Color = ThemeColors.SurfaceColors.disabled(),
)  {

    /**
     * Only EnabledState.Enabled gets the active color, because the else branch sends every other
     * state, including any added later, to the disabled color.
     */
    @Composable
    fun requirementColorFor(state: EnabledState): Color = when(state){
        EnabledState.Enabled -> requirementColor
        else -> disabledRequirementColor
    }

    @Composable
    fun titleColorFor(state: EnabledState): Color = when(state){
        EnabledState.Enabled -> titleColor
        else -> disabledTitleColor
    }
}
