package kr.co.valrazo.designsystem.simulator.component

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import ui.selectionlabel.SelectionLabel
import selectionlabeltype.SelectionLabelOptions.SelectionLabelPriority
import selectionlabeltype.SelectionLabelOptions.SelectionLabelStates
import selectionlabeltype.SelectionLabelOptions.SelectionLabelStyle

/**
 * Disabled M NORMAL sample. The label and state match its siblings, so size can be compared
 * directly against the S variant.
 */
val SelectionLabelDisabledMNormal: @Composable LazyGridItemScope.() -> Unit = {
    SelectionLabel(
        label = "Label",
        state = SelectionLabelStates.DISABLED,
        size = SelectionLabelStyle.M,
        priority = SelectionLabelPriority.NORMAL,
    )
}
