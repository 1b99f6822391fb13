/*
 * Stacks its children in one column at x = 0, measuring each with the parent's constraints
 * unchanged and pulling every child after the first up by 2dp so it overlaps the one above. The
 * width is the widest child and the height is the summed heights minus one overlap per gap, so the
 * reported size matches the placement.
 */
package designsystem.productlist

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

public object PriceColumnMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeables = measurables.map {
            it.measure(constraints)
        }

        // Negative spacing: every child after the first is pulled up onto the previous one.
        val verticalSpacing = (-2).dp.toPx().toInt()

        val layoutWidth = placeables.maxOfOrNull {
            it.width
        } ?: 0

        // One negative gap per pair of neighbours, e.g. at density 2 the gap is -4px, so three
        // 20px children give 60 + 2 × (-4) = 52; with no children the gap count is clamped to 0
        // and the height is 0.
        val layoutHeight = placeables.sumOf {
            it.height
        } + (placeables.size - 1).coerceAtLeast(0) * verticalSpacing

        var yPosition = 0

        return layout(layoutWidth.coerceAtLeast(0), layoutHeight.coerceAtLeast(0)) {
            placeables.forEachIndexed { index, placeable ->
                val topPadding = if (index > 0) verticalSpacing else 0
                placeable.place(0, yPosition + topPadding)
                // The overlap is folded into yPosition so each later child starts from the shifted
                // bottom of the previous one, matching layoutHeight.
                yPosition += placeable.height + topPadding
            }
        }
    }
}
