package kr.co.valrazo.designsystem.simulator.component

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import ui.selectionlabel.SelectionLabel
import selectionlabeltype.SelectionLabelOptions.SelectionLabelPriority
import selectionlabeltype.SelectionLabelOptions.SelectionLabelStates
import selectionlabeltype.SelectionLabelOptions.SelectionLabelStyle

/**
 * Fixed sample of the disabled, S, NORMAL combination. It needs a LazyGridItemScope receiver, so
 * it is called from lazy grid item content.
 */
val SelectionLabelDisabledSNormal: @Composable LazyGridItemScope.() -> Unit = {
    SelectionLabel(
        label = "Label",
        state = SelectionLabelStates.DISABLED,
        size = SelectionLabelStyle.S,
        priority = SelectionLabelPriority.NORMAL,
    )
}
