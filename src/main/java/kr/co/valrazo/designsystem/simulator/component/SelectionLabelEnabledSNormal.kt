package kr.co.valrazo.designsystem.simulator.component

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import ui.selectionlabel.SelectionLabel
import selectionlabeltype.SelectionLabelOptions.SelectionLabelPriority
import selectionlabeltype.SelectionLabelOptions.SelectionLabelStates
import selectionlabeltype.SelectionLabelOptions.SelectionLabelStyle

/**
 * Enabled S NORMAL sample. It mirrors the disabled S NORMAL entry, so only the state argument
 * differs between them.
 */
val SelectionLabelEnabledSNormal: @Composable LazyGridItemScope.() -> Unit = {
    SelectionLabel(
        label = "Label",
        state = SelectionLabelStates.ENABLED,
        size = SelectionLabelStyle.S,
        priority = SelectionLabelPriority.NORMAL,
    )
}
