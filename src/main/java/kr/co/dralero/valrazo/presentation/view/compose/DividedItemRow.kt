/*
 * Builds one horizontal row where the cells share the width equally and each divider stretches to
 * the height of the tallest cell.
 */
package kr.co.dralero.valrazo.presentation.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A row of count equal cells, each holding content, with a vertical divider between neighbours. */
@Composable
fun DividedItemRow(
    count: Int,
    modifier: Modifier = Modifier,
    dividerWidth: Dp,
    dividerColor: Color,
    content: @Composable (index: Int) -> Unit,
) {
    // IntrinsicSize.Min sets the row's height to its children's minimum intrinsic height, so
    // fillMaxHeight on each divider matches the tallest cell's content.
    Row(modifier = modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
        // With count 3, this emits cell 0, divider, cell 1, divider, cell 2, which is two
        // dividers. A count of zero or less emits nothing.
        repeat(count) { index ->
            if (index > 0) {
                Box(Modifier.width(dividerWidth).fillMaxHeight().background(dividerColor))
            }
            // weight(1f) on every cell shares the width left after the fixed-width dividers
            // equally among the cells.
            Box(Modifier.weight(1f), contentAlignment = Alignment.Center) { content(index) }
        }
    }
}
