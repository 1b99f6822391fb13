/*
 * Lays out children left to right and wraps to a new row when the next child would pass the
 * maximum width, much like flowing text. The measure policy is remembered per alignment and
 * spacing. It measures each child once, in order, and groups them into MeasuredRow entries that
 * track each row's width and tallest child. It then sizes the layout and places rows top to
 * bottom, offsetting each row by the chosen horizontal alignment.
 */
package kr.co.dralero.valrazo.presentation.award.view.compose.component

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.max

@Composable
fun FlexRow(
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    verticalSpacing: Dp = 0.dp,
    horizontalSpacing: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    val measurePolicy = remember(
        horizontalAlignment,
        verticalSpacing,
        horizontalSpacing
    ) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                val hSpacing: Int = horizontalSpacing.roundToPx()
                val vSpacing: Int = verticalSpacing.roundToPx()
                val rows = mutableListOf<MeasuredRow>()
                // Setting minWidth to 0 lets children be narrower than any minimum the parent
                // imposed on the whole layout.
                val rowConstraints = constraints.copy(minWidth = 0)
                measurables.forEach { measurable ->
                    val placeable = measurable.measure(rowConstraints)
                    val row = rows.lastOrNull()
                    // With maxWidth 100 and hSpacing 8, a row 60 wide takes a 30-wide child (60 +
                    // 8 + 30 = 98), but a 40-wide child starts a new row. The first child always
                    // starts a row.
                    if (row != null && row.width + hSpacing + placeable.width <= constraints.maxWidth) {
                        row.items.add(placeable)
                        // Row width stays the sum of the children plus the gaps between them, with
                        // no trailing gap, because a new row starts at the first child's width
                        // alone.
                        row.width += placeable.width + hSpacing
                        row.height = max(row.height, placeable.height)
                    } else {
                        rows.add(MeasuredRow(mutableListOf(placeable), placeable.width, placeable.height))
                    }
                }
                val flexWidth = rows.maxOfOrNull { it.width } ?: 0
                // Gaps fall only between rows: three rows of height 20 with vSpacing 8 give 76.
                // For an empty list, max with 0 keeps the height at 0.
                val flexHeight = rows.sumOf { it.height } + max((rows.size - 1) * vSpacing, 0)
                val width = flexWidth.coerceIn(constraints.minWidth, constraints.maxWidth)
                val height = flexHeight.coerceIn(constraints.minHeight, constraints.maxHeight)
                return layout(width, height) {
                    var y = 0

                    rows.forEach {
                        var x: Int
                        when (horizontalAlignment) {
                            Alignment.Start -> {
                                x = 0
                            }
                            Alignment.CenterHorizontally -> {
                                // Centering uses the clamped layout width: a layout 100 wide with
                                // a row 60 wide puts the row at x = 20.
                                x = (width - it.width) / 2
                            }
                            Alignment.End -> {
                                x = width - it.width
                            }
                            else -> {
                                // Only Start, CenterHorizontally and End are handled. Any other
                                // Horizontal throws during placement.
                                throw Exception("unsupported alignment")
                            }
                        }
                        it.items.forEach { placeable ->
                            placeable.place(x, y)
                            x += placeable.width + hSpacing
                        }
                        // Each row advances y by its tallest child plus spacing, and every child
                        // in a row is placed at the row's top.
                        y += it.height + vSpacing
                    }
                }
            }
        }
    }

    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

@Preview
@Composable
fun PreviewFlexRow() {
    val items = listOf("테스트", "1", "2344234", "엄청나게 길다아아아아아아아아아아아아ㅏㅇ아아", "1234","안녕하세요","홍길동짱짱맨","안드로이드팀화이팅","컴포즈재밌다헤헤헤헤")
    FlexRow(
        Modifier,
        Alignment.Start,
        8.dp,
        8.dp
    ) {
        items.forEach {
            Text(text = it)
        }
    }
}
