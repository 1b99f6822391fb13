package kr.co.valrazo.designsystem.simulator.component

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import ui.selectionlabel.SelectionLabel
import selectionlabeltype.SelectionLabelOptions.SelectionLabelPriority
import selectionlabeltype.SelectionLabelOptions.SelectionLabelStates
import selectionlabeltype.SelectionLabelOptions.SelectionLabelStyle

/**
 * Enabled M NORMAL sample. As a lazy grid item lambda, it has to be placed inside a grid's item
 * content.
 */
val SelectionLabelEnabledMNormal: @Composable LazyGridItemScope.() -> Unit = {
    SelectionLabel(
        label = "Label",
        state = SelectionLabelStates.ENABLED,
        size = SelectionLabelStyle.M,
        priority = SelectionLabelPriority.NORMAL,
    )
}
