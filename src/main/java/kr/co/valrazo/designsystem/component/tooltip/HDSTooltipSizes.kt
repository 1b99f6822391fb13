/*
 * Holds the spacing values for a tooltip and turns them into PaddingValues. padding and
 * defaultPadding sort the twelve directions into four groups by the first word of the direction's
 * name, and each puts a single padding on the opposite edge. padding sizes it with this instance's
 * tooltipGap, while defaultPadding uses the arrow height from TooltipBalloonShape.DEFAULTS.
 * contentPadding gives the inner padding around the text.
 */
package kr.co.valrazo.designsystem.component.tooltip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class HDSTooltipSizes(
    val tooltipGap: Dp = 4.dp,
    val tooltipVerticalPadding: Dp = 4.dp,
    val tooltipHorizontalPadding: Dp = 8.dp
) {
    /**
     * Top directions pad the bottom, Left ones the end, Right ones the start and Bottom ones the
     * top; for example, Left with the default 4.dp gap gives PaddingValues(end = 4.dp).
     */
    fun padding(direction: HDSTooltip.TooltipDirection): PaddingValues {
        return when (direction) {
            HDSTooltip.TooltipDirection.TopLeft,
            HDSTooltip.TooltipDirection.Top,
            HDSTooltip.TooltipDirection.TopRight -> PaddingValues(bottom = tooltipGap)

            HDSTooltip.TooltipDirection.LeftTop,
            HDSTooltip.TooltipDirection.Left,
            HDSTooltip.TooltipDirection.LeftBottom -> PaddingValues(end = tooltipGap)

            HDSTooltip.TooltipDirection.RightTop,
            HDSTooltip.TooltipDirection.Right,
            HDSTooltip.TooltipDirection.RightBottom -> PaddingValues(start = tooltipGap)

            HDSTooltip.TooltipDirection.BottomLeft,
            HDSTooltip.TooltipDirection.Bottom,
            HDSTooltip.TooltipDirection.BottomRight -> PaddingValues(top = tooltipGap)
        }
    }

    /**
     * Picks the same edge as padding, but the size comes from TooltipBalloonShape.DEFAULTS, so no
     * field of this instance affects the result.
     */
    fun defaultPadding(direction: HDSTooltip.TooltipDirection): PaddingValues {
        return when (direction) {
            HDSTooltip.TooltipDirection.TopLeft,
            HDSTooltip.TooltipDirection.Top,
            HDSTooltip.TooltipDirection.TopRight -> PaddingValues(bottom = TooltipBalloonShape.DEFAULTS.defaultArrowHeight())

            HDSTooltip.TooltipDirection.LeftTop,
            HDSTooltip.TooltipDirection.Left,
            HDSTooltip.TooltipDirection.LeftBottom -> PaddingValues(end = TooltipBalloonShape.DEFAULTS.defaultArrowHeight())

            HDSTooltip.TooltipDirection.RightTop,
            HDSTooltip.TooltipDirection.Right,
            HDSTooltip.TooltipDirection.RightBottom -> PaddingValues(start = TooltipBalloonShape.DEFAULTS.defaultArrowHeight())

            HDSTooltip.TooltipDirection.BottomLeft,
            HDSTooltip.TooltipDirection.Bottom,
            HDSTooltip.TooltipDirection.BottomRight -> PaddingValues(top = TooltipBalloonShape.DEFAULTS.defaultArrowHeight())
        }
    }

    /**
     * With the defaults this is 8.dp at the start and end and 4.dp at the top and bottom.
     */
    fun contentPadding(): PaddingValues {
        return PaddingValues(horizontal = tooltipHorizontalPadding, vertical = tooltipVerticalPadding)
    }
}
