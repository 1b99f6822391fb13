package kr.co.valrazo.designsystem.simulator.component

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import ui.selectionlabel.SelectionLabel
import selectionlabeltype.SelectionLabelOptions.SelectionLabelPriority
import selectionlabeltype.SelectionLabelOptions.SelectionLabelStates
import selectionlabeltype.SelectionLabelOptions.SelectionLabelStyle

/**
 * Enabled M BOLD sample. Together with the other seven, it covers every state, size and priority
 * combination.
 */
val SelectionLabelEnabledMBold: @Composable LazyGridItemScope.() -> Unit = {
    SelectionLabel(
        label = "Label",
        state = SelectionLabelStates.ENABLED,
        size = SelectionLabelStyle.M,
        priority = SelectionLabelPriority.BOLD,
    )
}
