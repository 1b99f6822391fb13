/*
 * Draws a tooltip balloon outline: a rounded rectangle plus a small triangular arrow on the edge
 * chosen by the TooltipDirection. createOutline converts the dp arrow size to pixels and shrinks
 * the body by the arrow's depth along the arrow's axis. It moves the body clear of the arrow where
 * needed, then places the triangle through calculateArrowPosition and calculateArrowVertices. Both
 * pieces go into one generic Outline. The Left family puts the arrow on the right edge, Right on
 * the left edge, Top on the bottom edge and Bottom on the top edge.
 */
package kr.co.valrazo.designsystem.component.tooltip

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.translate
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

internal class TooltipBalloonShape(private val direction: HDSTooltip.TooltipDirection) : Shape {
    // Rounded body shifted away from the arrow side, with the arrow triangle drawn on top.
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val arrowSize = calculateArrowSizePx(direction, density)
        val arrowVertices = calculateArrowVertices(direction, density, size, arrowSize)

        // The body's corners are rounded with ArrowOffset (4dp), not with the 8dp CornerRadius
        // that calculateArrowPosition uses to inset corner-aligned arrows.
        val cornerRadius = with(density) { ArrowOffset.toPx() }
        // The body is the full size minus the arrow's depth: its width shrinks for side
        // directions, its height for top and bottom ones.
        val bodyOffset = calculateBodyOffset(size, arrowSize)
        val arrowOffset = calculateArrowOffset(direction, arrowSize)

        val rect = Rect(0f, 0f, bodyOffset.width, bodyOffset.height)
        // Translating by arrowOffset moves the body past the arrow when the arrow is on the left
        // (Right family) or top (Bottom family). Otherwise the body stays at the origin and the
        // arrow takes the far edge.
        val bodyShape = RoundRect(rect, CornerRadius(cornerRadius)).translate(arrowOffset)

        val path = Path()
        path.addRoundRect(bodyShape)
        // The triangle is a second subpath added after the rounded rectangle; close joins the
        // third vertex back to the first.
        path.moveTo(arrowVertices.first.x, arrowVertices.first.y)
        path.lineTo(arrowVertices.second.x, arrowVertices.second.y)
        path.lineTo(arrowVertices.third.x, arrowVertices.third.y)
        path.close()
        return Outline.Generic(path)
    }

    private fun calculateArrowOffset(
        direction: HDSTooltip.TooltipDirection,
        arrowSize: Size
    ): Offset {
        return when (direction) {
            HDSTooltip.TooltipDirection.RightTop,
            HDSTooltip.TooltipDirection.RightBottom,
            HDSTooltip.TooltipDirection.Right -> Offset(arrowSize.width, 0f)
            HDSTooltip.TooltipDirection.Bottom,
            HDSTooltip.TooltipDirection.BottomLeft,
            HDSTooltip.TooltipDirection.BottomRight -> Offset(0f, arrowSize.height)
            else -> Offset(0f, 0f)
        }
    }

    private fun calculateBodyOffset(
        size: Size,
        arrowSize: Size,
    ): Size {
        return when (direction) {
            HDSTooltip.TooltipDirection.LeftTop,
            HDSTooltip.TooltipDirection.LeftBottom,
            HDSTooltip.TooltipDirection.Left,
            HDSTooltip.TooltipDirection.RightTop,
            HDSTooltip.TooltipDirection.RightBottom,
            HDSTooltip.TooltipDirection.Right -> Size(size.width - arrowSize.width, size.height)
            else -> Size(size.width, size.height - arrowSize.height)
        }
    }

    /**
     * Returns the top-left corner of the arrow's bounding box within the full size. Centred
     * directions use half of the free length, and corner-aligned ones are inset by CornerRadius
     * from the start or the end. Example, Top at density 1 with size 100x40: the arrow is 6x4, so
     * x = 50 - 3 = 47 and y = 40 - 4 = 36.
     */
    private fun calculateArrowPosition(
        direction: HDSTooltip.TooltipDirection,
        density: Density,
        size: Size,
        arrowSize: Size,
    ): Offset {
        // Inside this class CornerRadius resolves to the companion's 8dp Dp, not the geometry
        // type, which is why toPx applies.
        val cornerRadius = with(density) { CornerRadius.toPx() }

        // The Right family falls to else, so its arrow starts at x 0, against the left edge.
        val x = when (direction) {
            HDSTooltip.TooltipDirection.LeftTop,
            HDSTooltip.TooltipDirection.LeftBottom,
            HDSTooltip.TooltipDirection.Left -> size.width - arrowSize.width

            HDSTooltip.TooltipDirection.Bottom,
            HDSTooltip.TooltipDirection.Top -> size.width / 2 - arrowSize.width / 2

            HDSTooltip.TooltipDirection.BottomLeft,
            HDSTooltip.TooltipDirection.TopLeft -> cornerRadius

            HDSTooltip.TooltipDirection.BottomRight,
            HDSTooltip.TooltipDirection.TopRight -> size.width - arrowSize.width - cornerRadius

            else -> 0f
        }
        // The Bottom family falls to else, so its arrow starts at y 0, against the top edge.
        val y = when (direction) {
            HDSTooltip.TooltipDirection.LeftTop,
            HDSTooltip.TooltipDirection.RightTop -> cornerRadius

            HDSTooltip.TooltipDirection.LeftBottom,
            HDSTooltip.TooltipDirection.RightBottom -> size.height - arrowSize.height - cornerRadius

            HDSTooltip.TooltipDirection.Left,
            HDSTooltip.TooltipDirection.Right -> size.height / 2 - arrowSize.height / 2

            HDSTooltip.TooltipDirection.Top,
            HDSTooltip.TooltipDirection.TopLeft,
            HDSTooltip.TooltipDirection.TopRight -> size.height - arrowSize.height

            else -> 0f
        }

        return Offset(x, y)
    }

    /**
     * topOffset is always one base corner. For side directions leftOffset is the tip and
     * rightOffset is the other base corner; for top and bottom directions leftOffset is the other
     * base corner and rightOffset is the tip.
     */
    private fun calculateArrowVertices(
        direction: HDSTooltip.TooltipDirection,
        density: Density,
        size: Size,
        arrowSize: Size,
    ): Triple<Offset, Offset, Offset> {
        val position = calculateArrowPosition(direction, density, size, arrowSize)

        val arrowWidth = arrowSize.width
        val arrowHeight = arrowSize.height

        // Arrows on the right or bottom edge start from the bounding box's near corner; the others
        // start from its far corner (position plus arrow size).
        val topOffset = when (direction) {
            HDSTooltip.TooltipDirection.LeftTop,
            HDSTooltip.TooltipDirection.LeftBottom,
            HDSTooltip.TooltipDirection.Left,
            HDSTooltip.TooltipDirection.Top,
            HDSTooltip.TooltipDirection.TopLeft,
            HDSTooltip.TooltipDirection.TopRight -> Offset(position.x, position.y)
            else -> Offset(position.x + arrowWidth, position.y + arrowHeight)
        }

        val leftOffset = when (direction) {
            HDSTooltip.TooltipDirection.LeftTop,
            HDSTooltip.TooltipDirection.LeftBottom,
            HDSTooltip.TooltipDirection.Left -> Offset(topOffset.x + arrowWidth, topOffset.y + arrowHeight / 2)

            HDSTooltip.TooltipDirection.RightTop,
            HDSTooltip.TooltipDirection.RightBottom,
            HDSTooltip.TooltipDirection.Right -> Offset(topOffset.x - arrowWidth, topOffset.y - arrowHeight / 2)

            HDSTooltip.TooltipDirection.Top,
            HDSTooltip.TooltipDirection.TopLeft,
            HDSTooltip.TooltipDirection.TopRight -> Offset(topOffset.x + arrowWidth, topOffset.y)
            else -> Offset(topOffset.x - arrowWidth, topOffset.y)
        }

        // Example, Right at density 2 with size 80x30: the arrow is 8x12 px and its position is
        // (0, 9). That gives top (8, 21), tip (0, 15) and the other base corner (8, 9).
        val rightOffset = when (direction) {
            HDSTooltip.TooltipDirection.LeftTop,
            HDSTooltip.TooltipDirection.LeftBottom,
            HDSTooltip.TooltipDirection.Left -> Offset(topOffset.x, topOffset.y + arrowHeight)

            HDSTooltip.TooltipDirection.RightTop,
            HDSTooltip.TooltipDirection.RightBottom,
            HDSTooltip.TooltipDirection.Right -> Offset(topOffset.x, topOffset.y - arrowHeight)

            HDSTooltip.TooltipDirection.Top,
            HDSTooltip.TooltipDirection.TopLeft,
            HDSTooltip.TooltipDirection.TopRight -> Offset(topOffset.x + arrowWidth / 2, topOffset.y + arrowHeight)

            else -> Offset(topOffset.x - arrowWidth / 2, topOffset.y - arrowHeight)
        }

        return Triple(topOffset, leftOffset, rightOffset)
    }

    private fun calculateArrowSizePx(
        direction: HDSTooltip.TooltipDirection,
        density: Density
    ): Size {
        val sizeDp = arrowSize(direction)
        return with(density) {
            Size(
                width = sizeDp.width.toPx(),
                height = sizeDp.height.toPx(),
            )
        }
    }

    /**
     * Holds the dp constants shared by the shape; defaultArrowHeight exposes ArrowHeight through a
     * public function.
     */
    companion object DEFAULTS {
        fun defaultArrowHeight(): Dp = ArrowHeight
        /**
         * ArrowWidth is the length of the triangle's base, and ArrowHeight is how far its tip
         * stands off the body.
         */
        internal val ArrowWidth: Dp = 6.dp
        internal val ArrowHeight: Dp = 4.dp
        internal val CornerRadius: Dp = 8.dp
        private val ArrowOffset: Dp = 4.dp

        /**
         * Side directions swap the two values so that width and height stay in x and y terms:
         * 4x6dp for the Left and Right families, 6x4dp otherwise.
         */
        fun arrowSize(direction: HDSTooltip.TooltipDirection): DpSize {
            return when (direction) {
                HDSTooltip.TooltipDirection.LeftTop,
                HDSTooltip.TooltipDirection.LeftBottom,
                HDSTooltip.TooltipDirection.Left,
                HDSTooltip.TooltipDirection.RightTop,
                HDSTooltip.TooltipDirection.RightBottom,
                HDSTooltip.TooltipDirection.Right -> DpSize(
                    width = ArrowHeight,
                    height = ArrowWidth,
                )

                else -> DpSize(
                    width = ArrowWidth,
                    height = ArrowHeight,
                )
            }
        }
    }
}
