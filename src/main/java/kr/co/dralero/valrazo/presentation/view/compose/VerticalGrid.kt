/*
 * Arranges composable content in a fixed number of equal-width columns, filling rows left to
 * right, and gives every item in a row that row's tallest height. The content is subcomposed
 * twice. The first pass measures natural heights at the column width. The second measures each
 * item again with its height fixed to its row's height. Items are placed with a gap between cells.
 * When the gap is nonzero, a third subcomposition draws lines in the given color centred in every
 * gap between columns and rows.
 */
package kr.co.dralero.valrazo.presentation.view.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import androidx.compose.ui.tooling.preview.Preview
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors

@Preview
@Composable
fun PreviewVerticalGrid() {
    VerticalGrid(
        columns = 3,
        content = {}
    )
}

@Preview
@Composable
fun PreviewVerticalGridDivider() {
    VerticalGrid(
        columns = 4,
        modifier = Modifier.background(MaterialColors.surface()),
        spacing = 1.dp,
        color = Color.Transparent,
        content = {}
    )
}

/**
 * Slot ids for the three subcompose calls, one for each pass, since a slot id may be subcomposed
 * only once per measure pass.
 */
private enum class CategoryDto {
    PreItem,
    Item,
    Divider
}

@Composable
fun VerticalGrid(
    columns: Int,
    modifier: Modifier = Modifier,
    spacing: Dp = 0.dp,
    color: Color = ThemeColors.DarkColors.color(),
    content: @Composable () -> Unit,
) {
    // A zero column count would divide by zero in the width and row calculations below.
    require(columns > 0) { "Columns should be greater than 0" }

    SubcomposeLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) { constraints ->
        // First pass: measure every item at the column width to find each row's height.
        val items = subcompose(CategoryDto.PreItem, content)
        val itemCount = items.size
        val spacingPx = spacing.toPx().roundToInt()
        // Remaining width split evenly, for example maxWidth 300, 3 columns and a 3 px gap give
        // (300 - 6) / 3 = 98 px, with any integer remainder left unused at the right edge.
        val itemWidth = (constraints.maxWidth - (columns - 1) * spacingPx) / columns
        val itemConstraints = constraints.copy(minWidth = itemWidth, maxWidth = itemWidth)
        val measuredItems = items.map { it.measure(itemConstraints) }
        // Ceiling division, so 7 items in 3 columns make 3 rows and the last row holds one item.
        val rows = (itemCount + columns - 1) / columns
        val rowHeights = Array(rows) { 0 }

        for (row in 0 until rows) {
            rowHeights[row] = (0 until columns)
                .map { column ->
                    val index = row * columns + column
                    // Cells past the last item in a partial final row count as height 0, so they
                    // never raise the row height.
                    measuredItems.getOrNull(index)?.height ?: 0
                }
                .maxOrNull() ?: 0
        }

        // Second pass: measure the items again with the height fixed to their row's height.
        val items2 = subcompose(CategoryDto.Item, content)
        val placeables = mutableListOf<Placeable>()

        for (row in 0 until rows) {
            val rowItemConstraints = itemConstraints.copy(
                minHeight = rowHeights[row],
                maxHeight = rowHeights[row]
            )
            for (column in 0 until columns) {
                val index = row * columns + column
                // Indices run in row-major order and only trailing ones are missing, so each
                // placeable keeps the same index as its item.
                items2.getOrNull(index)?.let { placeables.add(it.measure(rowItemConstraints)) }
            }
        }

        // Row heights plus one gap between each pair of rows, so heights 40 and 60 with a 2 px gap
        // give 102 when the gap lies within the height constraints.
        val totalHeight = rowHeights.sum() + maxOf(rows - 1, 0) * spacingPx.coerceAtMost(constraints.maxHeight).coerceAtLeast(constraints.minHeight)

        layout(constraints.maxWidth, totalHeight) {
            for (row in 0 until rows) {
                // The top of the row is the sum of the rows above plus their gaps, for example row
                // 2 after heights 40 and 60 with a 2 px gap starts at 104.
                val y = rowHeights.take(row).sum() + row * spacingPx
                for (column in 0 until columns) {
                    val index = row * columns + column
                    placeables.getOrNull(index)?.let { placeable ->
                        val x = column * itemWidth + column * spacingPx
                        placeable.place(x, y)
                    }
                }
            }

            if (spacingPx > 0) {
                val divider =
                    subcompose(CategoryDto.Divider) {
                        val columnWidth = constraints.maxWidth / columns
                        val height = with(LocalDensity.current) { totalHeight.toDp() }

                        Canvas(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(height)
                        ) {
                            // Each line sits at the centre of the gap after a column, so the first
                            // one is at 98 + 3 - 1.5 = 99.5. Positions at or beyond the summed
                            // column widths are skipped.
                            repeat(columns - 1) { column ->
                                val x = itemWidth.plus(spacingPx)
                                    .times(column + 1)
                                    .minus(spacingPx / 2f)
                                    .takeIf { it < columnWidth * columns }
                                    ?: return@repeat
                                drawLine(
                                    color = color,
                                    start = Offset(x, 0f),
                                    end = Offset(x, totalHeight.toFloat()),
                                    strokeWidth = spacingPx.toFloat()
                                )
                            }

                            // Starting half a gap above the top makes each step land mid-gap, so
                            // heights of 40 with a 2 px gap give a line at 41.
                            var y = -spacingPx / 2f
                            repeat(rows - 1) { row ->
                                val rowHeight = rowHeights[row]
                                y += rowHeight + spacingPx
                                drawLine(
                                    color = color,
                                    start = Offset(0f, y),
                                    end = Offset(constraints.maxWidth.toFloat(), y),
                                    strokeWidth = spacingPx.toFloat()
                                )
                            }
                        }
                    }

                // The canvas is measured with the full constraints and placed at the origin, so
                // the lines overlay the placed items.
                divider.forEach { measurable ->
                    measurable.measure(constraints).place(0, 0)
                }
            }
        }
    }
}
