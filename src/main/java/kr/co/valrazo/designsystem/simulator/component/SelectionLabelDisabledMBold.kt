package kr.co.valrazo.designsystem.simulator.component

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import ui.selectionlabel.SelectionLabel
import selectionlabeltype.SelectionLabelOptions.SelectionLabelPriority
import selectionlabeltype.SelectionLabelOptions.SelectionLabelStates
import selectionlabeltype.SelectionLabelOptions.SelectionLabelStyle

/**
 * Disabled M BOLD sample. With it, the four disabled variants cover both sizes and both
 * priorities.
 */
val SelectionLabelDisabledMBold: @Composable LazyGridItemScope.() -> Unit = {
    SelectionLabel(
        label = "Label",
        state = SelectionLabelStates.DISABLED,
        size = SelectionLabelStyle.M,
        priority = SelectionLabelPriority.BOLD,
    )
}
