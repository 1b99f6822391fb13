package kr.co.valrazo.designsystem.simulator.component

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import ui.selectionlabel.SelectionLabel
import selectionlabeltype.SelectionLabelOptions.SelectionLabelPriority
import selectionlabeltype.SelectionLabelOptions.SelectionLabelStates
import selectionlabeltype.SelectionLabelOptions.SelectionLabelStyle

/**
 * Enabled S BOLD sample. Changing the shared "Label" text here would make it stop matching its
 * disabled counterpart.
 */
val SelectionLabelEnabledSBold: @Composable LazyGridItemScope.() -> Unit = {
    SelectionLabel(
        label = "Label",
        state = SelectionLabelStates.ENABLED,
        size = SelectionLabelStyle.S,
        priority = SelectionLabelPriority.BOLD,
    )
}
