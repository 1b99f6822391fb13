/*
 * Builds a preview screen for the Divider composable inside a two-column lazy grid. The first
 * three cells each put one Divider in a 100dp box, changing only thickness or orientation. The two
 * later cells span both columns and show dividers in real layouts: a five-row list and a row of
 * three labels. Every colour comes from ThemeColors, so the screen follows whatever those
 * functions return.
 */
package app.divider.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeColors
import divider.Divider
import app.enums.ViewEnums as DividerStyle

/**
 * Screen that shows the Divider component.
 *
 * Showcases:
 * - Horizontal dividers with different thickness (THIN / THICK).
 * - A vertical divider.
 * - Two full-width rows that span both grid columns.
 */
@Composable
fun DividerScreen(
    modifier: Modifier = Modifier,
) {
    // With two fixed columns, the first two single-span blocks share row one. The vertical block
    // sits alone in row two, and its second column stays empty, because the next item needs both
    // columns and so starts a new row.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier
            .fillMaxSize()
            .background(ThemeColors.backgroundColor()),
        contentPadding = PaddingValues(16.dp),
    ) {
        // Horizontal thin divider block.
        item {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .background(ThemeColors.itemColor()),
            ) {
                // Box defaults to top-start content alignment and none is given, so the divider
                // sits at the top of the 100dp box, not at its centre.
                Divider(
                    thickness = DividerStyle.Thickness.THIN,
                    orientation = DividerStyle.Orientation.HORIZONTAL,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
            }
        }

        // Horizontal thick divider block.
        item {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .background(ThemeColors.itemColor()),
            ) {
                // Only the thickness differs from the block before it, so THIN and THICK appear
                // side by side in the first grid row for comparison.
                Divider(
                    thickness = DividerStyle.Thickness.THICK,
                    orientation = DividerStyle.Orientation.HORIZONTAL,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
            }
        }

        // Vertical divider block.
        item {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .background(ThemeColors.itemColor()),
            ) {
                // The padding is vertical rather than horizontal because this line runs top to
                // bottom. How tall the line becomes inside the 100dp box is decided by Divider
                // itself.
                Divider(
                    thickness = DividerStyle.Thickness.THIN,
                    orientation = DividerStyle.Orientation.VERTICAL,
                    modifier = Modifier.padding(vertical = 16.dp),
                )
            }
        }

        // Simple list with interleaved dividers, spanning both columns.
        item(span = { GridItemSpan(2) }) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ThemeColors.backgroundColor()),
            ) {
                // The index runs 0 to 4, and the label adds one, so the rows read Row item 1 to
                // Row item 5.
                repeat(5) { index ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Box(
                            modifier = Modifier
                                .size(24.dp)
                                .background(ThemeColors.itemColor()),
                        )
                        Spacer(modifier = Modifier.width(12.dp))
                        Text(
                            text = "Row item ${index + 1}",
                            color = ThemeColors.textColor(),
                        )
                    }
                    // Index 4 is the last row, so no line is drawn after it. This gives four
                    // dividers between five rows.
                    if (index != 4) {
                        // The 24dp square and the 12dp spacer put the text start at 36dp. The 48dp
                        // start inset begins the line past the square, so it runs under the text
                        // column.
                        Divider(
                            thickness = DividerStyle.Thickness.THIN,
                            orientation = DividerStyle.Orientation.HORIZONTAL,
                            modifier = Modifier.padding(start = 48.dp),
                        )
                    }
                }
            }
        }

        // Side-by-side vertical dividers, spanning both columns.
        item(span = { GridItemSpan(2) }) {
            // The row is fixed at 60dp and centres its children, so each 32dp divider leaves (60 -
            // 32) / 2 = 14dp above and below.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .background(ThemeColors.backgroundColor()),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each of the three labels has weight 1f, so they split the width left after the
                // dividers into equal thirds.
                Text(
                    text = "A",
                    modifier = Modifier.weight(1f),
                    color = ThemeColors.textColor(),
                )

                // An explicit height is given here because the divider would otherwise take
                // whatever height Divider chooses inside this row.
                Divider(
                    thickness = DividerStyle.Thickness.THIN,
                    orientation = DividerStyle.Orientation.VERTICAL,
                    modifier = Modifier.height(32.dp),
                )

                Text(
                    text = "B",
                    modifier = Modifier.weight(1f),
                    color = ThemeColors.textColor(),
                )

                // This second divider mirrors the first, splitting B from C so that the three
                // labels are separated by two lines.
                Divider(
                    thickness = DividerStyle.Thickness.THIN,
                    orientation = DividerStyle.Orientation.VERTICAL,
                    modifier = Modifier.height(32.dp),
                )

                Text(
                    text = "C",
                    modifier = Modifier.weight(1f),
                    color = ThemeColors.textColor(),
                )
            }
        }
    }
}
