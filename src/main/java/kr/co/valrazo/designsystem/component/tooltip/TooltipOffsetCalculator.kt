/*
 * Computes where to place a tooltip of measured size so it sits beside an anchor rectangle on the
 * side named by the direction. The result is in integer pixels relative to the tooltip box's
 * top-left. Both methods convert the anchor's edges into the box's coordinates, start from the
 * anchor's left or top, then adjust per direction. For corner-aligned directions, a non-Relative
 * anchor puts the anchor's centre tooltipPadding inside the tooltip's near edge, while Relative
 * aligns the tooltip flush with the anchor's edge.
 */
package kr.co.valrazo.designsystem.component.tooltip

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize

internal object TooltipOffsetCalculator {
    fun calculateXOffset(
        direction: HDSTooltip.TooltipDirection,
        anchor: TooltipState.TooltipAnchor,
        anchorPosition: Rect,
        tooltipBoxPosition: Rect,
        tooltipSize: IntSize,
        tooltipPadding: Int
    ): Int {
        val tooltipWidth = tooltipSize.width.toFloat()
        val anchorWidth = anchorPosition.width
        // left and right are the anchor's horizontal edges in the tooltip box's coordinates.
        val left = anchorPosition.left - tooltipBoxPosition.left
        val right = anchorPosition.right - tooltipBoxPosition.left

        var x = left
        when (direction) {
            HDSTooltip.TooltipDirection.Left,
            HDSTooltip.TooltipDirection.LeftTop,
            HDSTooltip.TooltipDirection.LeftBottom -> {
                x -= tooltipWidth
            }

            HDSTooltip.TooltipDirection.Right,
            HDSTooltip.TooltipDirection.RightTop,
            HDSTooltip.TooltipDirection.RightBottom -> {
                x = right
            }

            HDSTooltip.TooltipDirection.TopLeft,
            HDSTooltip.TooltipDirection.BottomLeft -> {
                // Example, an anchor from x 100 to 140 in the box with padding 12: non-Relative
                // gives 100 + 20 - 12 = 108, so the centre 120 sits 12 px inside the tooltip's
                // left edge. Relative leaves x at 100.
                if (anchor != TooltipState.TooltipAnchor.Relative) {
                    x += anchorWidth / 2
                    x -= tooltipPadding
                }
            }

            HDSTooltip.TooltipDirection.TopRight,
            HDSTooltip.TooltipDirection.BottomRight -> {
                x = if (anchor == TooltipState.TooltipAnchor.Relative) {
                    right - tooltipWidth
                } else {
                    // With the same anchor and an 80 px tooltip: 140 - 80 - 20 + 12 = 52, so the
                    // tooltip's right edge is 132, 12 px past the centre.
                    right - tooltipWidth - anchorWidth / 2 + tooltipPadding
                }
            }

            HDSTooltip.TooltipDirection.Top,
            HDSTooltip.TooltipDirection.Bottom -> {
                // This centres the tooltip on the anchor. A tooltip wider than the anchor gives a
                // negative shift, so x can land left of the anchor.
                x += (anchorWidth - tooltipWidth) / 2
            }
        }
        // toInt truncates toward zero, so -12.5 becomes -12 and 12.5 becomes 12.
        return x.toInt()
    }

    fun calculateYOffset(
        direction: HDSTooltip.TooltipDirection,
        anchor: TooltipState.TooltipAnchor,
        anchorPosition: Rect,
        tooltipBoxPosition: Rect,
        tooltipSize: IntSize,
        tooltipPadding: Int
    ): Int {
        val tooltipHeight = tooltipSize.height.toFloat()
        val anchorHeight = anchorPosition.height
        val top = anchorPosition.top - tooltipBoxPosition.top
        val bottom = anchorPosition.bottom - tooltipBoxPosition.top

        var y = top
        when (direction) {
            HDSTooltip.TooltipDirection.Left,
            HDSTooltip.TooltipDirection.Right -> {
                y += (anchorHeight - tooltipHeight) / 2
            }

            HDSTooltip.TooltipDirection.LeftTop,
            HDSTooltip.TooltipDirection.RightTop -> {
                // Mirrors the TopLeft case on the vertical axis, with the anchor's vertical centre
                // sitting tooltipPadding below the tooltip's top edge.
                if (anchor != TooltipState.TooltipAnchor.Relative) {
                    y += anchorHeight / 2
                    y -= tooltipPadding
                }
            }

            HDSTooltip.TooltipDirection.LeftBottom,
            HDSTooltip.TooltipDirection.RightBottom -> {
                y = if (anchor == TooltipState.TooltipAnchor.Relative) {
                    bottom - tooltipHeight
                } else {
                    bottom - tooltipHeight - anchorHeight / 2 + tooltipPadding
                }
            }

            HDSTooltip.TooltipDirection.TopLeft,
            HDSTooltip.TooltipDirection.TopRight,
            HDSTooltip.TooltipDirection.Top -> {
                // Places the tooltip's bottom edge on the anchor's top edge.
                y -= tooltipHeight
            }

            HDSTooltip.TooltipDirection.BottomLeft,
            HDSTooltip.TooltipDirection.BottomRight,
            HDSTooltip.TooltipDirection.Bottom -> {
                // Places the tooltip's top edge on the anchor's bottom edge.
                y = bottom
            }
        }
        return y.toInt()
    }
}
