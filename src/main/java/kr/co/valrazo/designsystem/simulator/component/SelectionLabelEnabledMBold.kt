/*
 * Holds a composable lambda that shows one selection label with the fixed text "Label", in the
 * enabled state, M style and bold priority, as a lazy grid item.
 */
package kr.co.valrazo.designsystem.simulator.component

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import ui.selectionlabel.SelectionLabel
import ui.selectionlabel.HDSSelectionLabelPriority as SelectionLabelPriority
import ui.selectionlabel.HDSSelectionLabelStates as SelectionLabelStates
import ui.selectionlabel.HDSSelectionLabelStyle as SelectionLabelStyle

/**
 * All arguments are constants, so every call draws the same label; the other label files change
 * only the state, style and priority.
 */
val SelectionLabelEnabledMBold: @Composable LazyGridItemScope.() -> Unit = {
    SelectionLabel(
        text = "Label",
        state = SelectionLabelStates.ENABLED,
        style = SelectionLabelStyle.M,
        priority = SelectionLabelPriority.BOLD,
    )
}
