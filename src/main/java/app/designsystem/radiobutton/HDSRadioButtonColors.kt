/*
 * Holds a round radio button's background color per selection state and returns the one for a
 * given state; three defaults share the Material background color, while disabled-unselected uses
 * the light theme's disabled color.
 */
package app.designsystem.radiobutton

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import app.ui.theme2.SelectionStateHolder.SelectionState

/**
 * 원형 라디오 버튼의 배경색 설정
 */
@Immutable
internal data class HDSRadioButtonColors(
    val selectedBackgroundColor: Color = MaterialColors.backgroundColor(),
    val unselectedBackgroundColor: Color = MaterialColors.backgroundColor(),
    val disabledSelectedBackgroundColor: Color = MaterialColors.backgroundColor(),
    val disabledUnselectedBackgroundColor: Color = ThemeColors.LightColors.disabledColor(),
) {

    /**
     * Exhaustive when over the enum with no else branch, so each state maps to exactly its own
     * field.
     */
    fun colorForState(
        state: SelectionState,
    ): Color = when (state) {
        SelectionState.SELECTED -> selectedBackgroundColor
        SelectionState.UNSELECTED -> unselectedBackgroundColor
        SelectionState.DISABLED_SELECTED -> disabledSelectedBackgroundColor
        SelectionState.DISABLED_UNSELECTED -> disabledUnselectedBackgroundColor
    }
}
