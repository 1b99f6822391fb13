/*
 * Holds the icon a round radio button shows in each of its four selection states and returns the
 * one matching a given state, keyed by the same SelectionState as the background colors.
 */
package app.designsystem.radiobutton

import androidx.compose.runtime.Immutable
import app.ui.theme2.SelectionStateHolder.SelectionState
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

/**
 * 원형 라디오 버튼의 아이콘 설정
 */
@Immutable
internal data class HDSRadioButtonResources(
    val selectedIcon: HDSIcon = HDSIcon.FormControlIcon.RadiobuttonSelected,
    val unselectedIcon: HDSIcon = HDSIcon.FormControlIcon.RadiobuttonUnselected,
    val disabledSelectedIcon: HDSIcon = HDSIcon.FormControlIcon.RadiobuttonSelectedDisabled,
    val disabledUnselectedIcon: HDSIcon = HDSIcon.FormControlIcon.RadiobuttonUnselectedDisabled,
) {

    /**
     * No else branch: every SelectionState value maps to its own icon field.
     */
    fun iconForState(
        state: SelectionState,
    ): HDSIcon = when (state) {
        SelectionState.SELECTED -> selectedIcon
        SelectionState.UNSELECTED -> unselectedIcon
        SelectionState.DISABLED_SELECTED -> disabledSelectedIcon
        SelectionState.DISABLED_UNSELECTED -> disabledUnselectedIcon
    }
}
