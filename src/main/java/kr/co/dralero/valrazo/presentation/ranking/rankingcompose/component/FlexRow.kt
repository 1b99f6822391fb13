/*
 * Lays out children left to right and starts a new row whenever the next child plus spacing would
 * pass the maximum width. The measure policy first measures every child and groups the placeables
 * into MeasuredRow entries that track each row's running width and tallest height. It then sizes
 * the container from those rows and places them top to bottom, shifting each row by the chosen
 * horizontal alignment. A preview shows it with sample text labels.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose.component

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun FlexRow(
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    verticalSpacing: Dp = 0.dp,
    horizontalSpacing: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    // Keyed on all three parameters, so changing any of them builds a new policy instead of
    // reusing stale captured values.
    val measurePolicy = remember(horizontalAlignment, verticalSpacing, horizontalSpacing) {
        object : MeasurePolicy {

            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints,
            ): MeasureResult {

                val horizontalSpacingPx = horizontalSpacing.roundToPx()
                val verticalSpacingPx = verticalSpacing.roundToPx()
                val measuredRows = mutableListOf<MeasuredRow>()

                // Dropping minWidth lets each child take its natural width, while keeping maxWidth
                // stops a single child from being measured wider than the container.
                val childConstraints = constraints.copy(minWidth = 0)

                // Wrap children into rows that fit within the maximum width
                for (measurable in measurables) {
                    val lastRow = measuredRows.lastOrNull()
                    val placeable: Placeable = measurable.measure(childConstraints)

                    // Example: a maxWidth of 120, a row width of 78 and 8 spacing make a 50-wide
                    // child total 136, so it starts a new row. With unbounded width every child
                    // stays in one row.
                    if (lastRow == null ||
                        lastRow.width + horizontalSpacingPx + placeable.width > constraints.maxWidth
                    ) {
                        measuredRows.add(
                            MeasuredRow(
                                items = mutableListOf(placeable),
                                width = placeable.width,
                                height = placeable.height,
                            ),
                        )
                    } else {
                        lastRow.items.add(placeable)
                        // Spacing is added only between items, so widths 40 and 30 with 8 spacing
                        // give 78.
                        lastRow.width += placeable.width + horizontalSpacingPx
                        lastRow.height = maxOf(lastRow.height, placeable.height)
                    }
                }

                val maxWidth = measuredRows.maxOfOrNull { it.width } ?: 0
                val containerHeight =
                    measuredRows.sumOf { it.height } + maxOf((measuredRows.size - 1) * verticalSpacingPx, 0)
                // With no children, the width falls back to the incoming minWidth.
                val layoutWidth = maxWidth.coerceIn(constraints.minWidth, constraints.maxWidth)
                val layoutHeight = containerHeight.coerceIn(constraints.minHeight, constraints.maxHeight)

                return layout(layoutWidth, layoutHeight) {
                    var yPosition = 0
                    for (row in measuredRows) {
                        var xPosition = when (horizontalAlignment) {
                            Alignment.Start -> 0
                            // A 78-wide row in a 120-wide layout starts at x 21, and the integer
                            // division drops odd remainders.
                            Alignment.CenterHorizontally -> (layoutWidth - row.width) / 2
                            Alignment.End -> layoutWidth - row.width
                            else -> throw Exception("unsupported alignment")
                        }
                        for (item in row.items) {
                            // placeRelative mirrors the x position in right-to-left layouts.
                            item.placeRelative(xPosition, yPosition)
                            xPosition += item.width + horizontalSpacingPx
                        }
                        yPosition += row.height + verticalSpacingPx
                    }
                }
            }
        }
    }
    Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}

@Preview
@Composable
fun PreviewFlexRow() {
    val items = listOf(
        "테스트",
        "1",
        "2344234",
        "엄청나게 길다아아아아아아아아아아아아ㅏㅇ아아",
        "1234",
        "안녕하세요",
        "홍길동짱짱맨",
        "안드로이드팀화이팅",
        "컴포즈재밌다헤헤헤헤"
    )
    FlexRow(
        horizontalAlignment = Alignment.Start,
        horizontalSpacing = 8.dp,
        verticalSpacing = 8.dp,
    ) {
        items.forEach {
            Text(
                it
            )
        }

    }
}
