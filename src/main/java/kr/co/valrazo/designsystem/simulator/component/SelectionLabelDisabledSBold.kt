package kr.co.valrazo.designsystem.simulator.component

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import ui.selectionlabel.SelectionLabel
import selectionlabeltype.SelectionLabelOptions.SelectionLabelPriority
import selectionlabeltype.SelectionLabelOptions.SelectionLabelStates
import selectionlabeltype.SelectionLabelOptions.SelectionLabelStyle

/**
 * Same as the disabled S NORMAL sample except that priority is BOLD. The label text stays "Label",
 * so only the styling differs.
 */
val SelectionLabelDisabledSBold: @Composable LazyGridItemScope.() -> Unit = {
    SelectionLabel(
        label = "Label",
        state = SelectionLabelStates.DISABLED,
        size = SelectionLabelStyle.S,
        priority = SelectionLabelPriority.BOLD,
    )
}
