/*
 * Renders one row of a goods grid in which every cell gets an equal share of the width. The caller
 * fills each cell through a lambda that receives the cell's index, and the row itself only handles
 * sizing and arrangement. The preview places a two-cell row inside a padded, spaced lazy column on
 * the theme background.
 */
package app.category.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.theme.MaterialColors

/**
 * Lays out [count] equally weighted cells side by side; each cell is filled by [columnContent] with its index.
 */
@Composable
fun GoodsGridRow(
    count: Int,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    columnContent: @Composable (Int) -> Unit,
) {
    // In a 360dp row with count 2 and no spacing, each weighted cell is 180dp wide. Gaps from a
    // spacedBy arrangement are subtracted before that split.
    Row(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        horizontalArrangement = horizontalArrangement,
    ) {
        // A count of zero or less runs no iterations and leaves the row empty.
        repeat(count) { index ->
            Box(
                modifier = Modifier.weight(1f),
            ) {
                // The Box keeps the content within its weighted cell's width.
                columnContent(index)
            }
        }
    }
}

@Composable
@Preview
fun PreviewGoodsGridRow() {
    LazyColumn(
        modifier = Modifier.background(MaterialColors.background),
        contentPadding = PaddingValues(20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        item {
            GoodsGridRow(count = 2) { index ->

            }
        }
    }
}
