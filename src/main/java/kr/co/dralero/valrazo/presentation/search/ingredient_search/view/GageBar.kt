/*
 * Draws a horizontal gauge of equal boxes on a Canvas and fills them left to right in proportion
 * to current out of max. Each box stands for segment units, so max / segment boxes are laid out
 * with fixed spacing. Each box is first painted in currentColor. The share of current that falls
 * on that box is then overlaid in remainColor, clipped to the box's shape.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.MaterialColors

@Composable
fun GageBar(
    max: Int,
    current: Int,
    modifier: Modifier = Modifier,
    segment: Int = 1,
    segmentWidth: Dp = 12.dp,
    height: Dp = 6.dp,
    spacing: Dp = 2.dp,
    currentColor: Color = MaterialColors.gageBackgroundColor(),
    remainColor: Color = MaterialColors.gageFillColor()
) {
    // The rounded ends use a radius of height / 2, so segmentWidth must be larger than that. With
    // the defaults, 3dp against 12dp passes.
    if (height / 2 >= segmentWidth) {
        throw IllegalArgumentException("gage의 엣지가 반원으로 그려져야 하므로 gageWitdh 는 최소 gageHeight / 2 보다 커야 합니다")
    }

    // Each box must hold exactly segment units. A segment of 0 makes this modulo throw
    // ArithmeticException.
    if (max % segment != 0) {
        throw IllegalArgumentException("max must be a multiple of gageSegment")
    }

    val offsetCount = max / segment

    // The total width is every box plus the gaps between them. For example, max 10 and segment 2
    // give 5 boxes: 12*5 + 2*4 = 68dp.
    Canvas(
        modifier = modifier
            .width(width = segmentWidth * offsetCount + spacing * (offsetCount - 1))
            .height(height)
            // Offscreen so the blend modes below only combine with the bar itself
            .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    ) {
        val segmentWidthPx = segmentWidth.toPx()
        // This is pixels per unit of value, used to turn the value left for a box into a fill
        // width.
        val segmentPerWidth = segmentWidthPx / segment
        val heightPx = height.toPx()
        val spacingPx = spacing.toPx()
        val corners = CornerRadius(heightPx / 2)

        repeat(offsetCount) { offset ->
            var x = (segmentWidthPx + spacingPx) * offset

            val gagePath = Path().apply {
                val rect = Rect(Offset(x, 0f), Size(segmentWidthPx, heightPx))

                addRoundRect(
                    RoundRect(
                        rect = rect,
                        topLeft = if (offset == 0) corners else CornerRadius.Zero,
                        topRight = if (offset == offsetCount - 1) corners else CornerRadius.Zero,
                        bottomRight = if (offset == offsetCount - 1) corners else CornerRadius.Zero,
                        bottomLeft = if (offset == 0) corners else CornerRadius.Zero
                    )
                )
            }

            // Src writes the box shape into the offscreen layer, which gives the following SrcAtop
            // draw a base to clip against.
            drawPath(
                path = gagePath,
                color = currentColor,
                blendMode = BlendMode.Src
            )

            // This is the value left for this box and those after it. For current 5 and segment 2,
            // box 0 gets 5 and is capped to full width, box 2 gets 1 for half width, and box 3
            // gets -1 and is skipped.
            val remain = current - segment * offset
            if (remain > 0) {
                val remainGagePath = Path().apply {
                    val width = (remain * segmentPerWidth).coerceAtMost(segmentWidthPx)
                    val rect = Rect(Offset(x, 0f), Size(width, heightPx))

                    addRect(rect)
                }

                // Drawn only over the segment already painted, so the rounded ends are kept
                drawPath(
                    path = remainGagePath,
                    color = remainColor,
                    blendMode = BlendMode.SrcAtop
                )
            }
        }
    }
}

/**
 * Renders one bar per Gage from the provider, with the default size and colors.
 */
@Preview
@Composable
fun GageBarPreview(@PreviewParameter(GagePreviewParameterProvider::class) gage: Gage) {
    GageBar(
        max = gage.maxValue,
        current = gage.currentValue,
        segment = gage.segmentValue
    )
}
