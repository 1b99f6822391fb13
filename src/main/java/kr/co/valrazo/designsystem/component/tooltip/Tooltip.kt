/*
 * Keeps the older arrow-based tooltip entry point working: it turns the chosen TooltipArrow into a
 * background color and a text color through HDSTooltipColors, and forwards every other argument
 * unchanged to HDSTooltipImpl.
 */
package kr.co.valrazo.designsystem.component.tooltip

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Arguments are passed by position, so their order must match HDSTooltipImpl, where typographies
 * comes before sizes. With the defaults, the tooltip starts hidden and appears and disappears
 * without animation.
 */
@Deprecated(message = "backgroundColor, textColor 를 사용하는 HDSTooltip 을 사용하세요.")
@Composable
fun Tooltip(
    text: String,
    state: TooltipState,
    direction: HDSTooltip.TooltipDirection = HDSTooltip.TooltipDirection.TopLeft,
    tooltipArrow: HDSTooltip.TooltipArrow = HDSTooltip.TooltipArrow.Primary,
    size: HDSTooltip.TooltipSize = HDSTooltip.TooltipSize.M,
    elevation: Dp = 0.dp,
    isVisible: Boolean = false,
    colors: HDSTooltipColors = HDSTooltipColors(),
    sizes: HDSTooltipSizes = HDSTooltipSizes(),
    typographies: HDSTooltipTypographies = HDSTooltipTypographies(),
    enterTransition: EnterTransition = EnterTransition.None,
    exitTransition: ExitTransition = ExitTransition.None
) {
    // Resolves the arrow-dependent colors and delegates to the color-based tooltip.
    HDSTooltipImpl(
        text,
        state,
        colors.backgroundColor(tooltipArrow),
        colors.textColor(tooltipArrow),
        direction,
        size,
        elevation,
        isVisible,
        typographies,
        sizes,
        enterTransition,
        exitTransition
    )
}
