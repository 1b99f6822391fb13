/*
 * Draws a divider line with a style picked from thickness and orientation, a 100 dp backdrop box
 * that centres content, and a preview of the samples. The preview places the item values from
 * DividerSamples in a two-column grid; each item draws DividerBox, which then draws Divider.
 */
package divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Divider as MaterialDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.enums.ViewEnums.Orientation
import app.enums.ViewEnums.Thickness
import app.ui.theme.MaterialColors

@Composable
fun DividerBox(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The height is fixed, so content that fills the height, such as the vertical divider, takes
    // its length from this box.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(100.dp)
            .background(MaterialColors.boxBackground),
        contentAlignment = Alignment.Center,
    ) { content() }
}

@Composable
fun Divider(thickness: Thickness, orientation: Orientation, modifier: Modifier = Modifier) {
    val thin = thickness == Thickness.THIN
    val horizontal = orientation == Orientation.HORIZONTAL
    val vertical = orientation == Orientation.VERTICAL

    // Only these three pairs draw anything; any other pair, such as thick and vertical, emits
    // nothing.
    if (thin && horizontal) {
        MaterialDivider(
            modifier = modifier,
            color = MaterialColors.thinDivider,
            thickness = 1.dp,
        )
    } else if (thickness == Thickness.THICK && horizontal) {
        MaterialDivider(
            modifier = modifier,
            color = MaterialColors.thickDivider,
            thickness = 8.dp,
        )
    } else if (thin && vertical) {
        // No thickness is passed, so the library default applies. The width of 1 dp sets the line
        // width, and fillMaxHeight makes it as tall as its parent allows: in DividerBox, 100 dp
        // minus 16 dp of padding at top and bottom gives 68 dp.
        MaterialDivider(
            modifier = modifier.fillMaxHeight().width(1.dp),
            color = MaterialColors.thinDivider,
        )
    }
}

@Preview
@Composable
fun PreviewDivider() {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(MaterialColors.previewBackground),
        contentPadding = PaddingValues(16.dp),
    ) {
        // Each item value has the grid item scope as receiver, so it is called with this; three
        // items in two columns leave the vertical sample alone on the second row.
        item { DividerSamples.thinHorizontalDividerItem(this) }
        item { DividerSamples.thickHorizontalDividerItem(this) }
        item { DividerSamples.verticalDividerItem(this) }
    }
}
