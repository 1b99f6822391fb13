/*
 * Draws a design-system tooltip balloon in a Compose row. TooltipStyle pairs a colour type (the
 * HDSTooltip arrow) with a text size. TooltipBubble reads its background and text colours from the
 * colour type, its typography from the size, and its outline and outer padding from tipPlacement.
 * The icon, the text and the close button are then laid out left to right, and all three share the
 * one text colour.
 */
package tooltip

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.typography.toTextStyle
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltip
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltipColors
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltipSizes
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltipTypographies
import kr.co.valrazo.designsystem.component.tooltip.TooltipBalloonShape
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

/** A tooltip's colour type and text size. */
enum class TooltipStyle(val arrow: HDSTooltip.TooltipArrow, val size: HDSTooltip.TooltipSize) {
    /**
     * The arrow value picks the background and text colours through HDSTooltipColors, and the size
     * value picks the typography through HDSTooltipTypographies.
     */
    PRIMARY_SIZE_S(HDSTooltip.TooltipArrow.Primary, HDSTooltip.TooltipSize.S),
    PRIMARY_SIZE_M(HDSTooltip.TooltipArrow.Primary, HDSTooltip.TooltipSize.M),
    SECONDARY_SIZE_S(HDSTooltip.TooltipArrow.Secondary, HDSTooltip.TooltipSize.S),
    SECONDARY_SIZE_M(HDSTooltip.TooltipArrow.Secondary, HDSTooltip.TooltipSize.M),
}

/** A tooltip's outline: the rounded balloon with its tip, the only outline there is. */
enum class TooltipShape {
    /**
     * Adding a second entry breaks the exhaustive when in TooltipBubble until that when gets a
     * branch for it.
     */
    STYLE_MEDIUM,
}

/**
 * A tooltip balloon drawn in place, its tip on the side that tipPlacement names: an optional info
 * icon, the text (one line unless enableMultiLine) and an optional close button that calls
 * onCloseDismiss. A tap on the balloon calls onClick.
 */
@Composable
fun TooltipBubble(
    text: String,
    enableIcon: Boolean,
    enableMultiLine: Boolean,
    tipPlacement: HDSTooltip.TooltipDirection,
    enableClose: Boolean,
    onClick: () -> Unit,
    onCloseDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    tooltipStyle: TooltipStyle = TooltipStyle.PRIMARY_SIZE_M,
    tooltipShape: TooltipShape = TooltipShape.STYLE_MEDIUM,
) {
    // Both helpers are built again on every recomposition rather than remembered.
    val colors = HDSTooltipColors()
    val sizes = HDSTooltipSizes()
    // One colour drives the text style and both icon tints, so a change of style recolours all
    // three together.
    val textColor = colors.textColor(tooltipStyle.arrow)
    val shape = when (tooltipShape) {
        // The balloon takes tipPlacement, so the tip is drawn on that side; the same direction
        // also feeds defaultPadding below.
        TooltipShape.STYLE_MEDIUM -> TooltipBalloonShape(tipPlacement)
    }
    // clickable comes before background and both paddings, so a tap anywhere on the padded balloon
    // calls onClick. The two paddings add up: first the direction-dependent default, then the
    // content padding.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .background(colors.backgroundColor(tooltipStyle.arrow), shape)
            .padding(sizes.defaultPadding(tipPlacement))
            .padding(sizes.contentPadding()),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The info icon is a fixed 16 dp, is decorative because it has no content description, and
        // is tinted to the text colour.
        if (enableIcon) {
            Image(
                painter = painterResource(HDSIcon.GeneralIcon.InfoLine.iconRes),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(textColor),
            )
        }
        // weight(1f, fill = false) lets a long text shrink so the close icon keeps its room, while
        // a short text is not stretched. A single line ends in an ellipsis; multi-line has no line
        // limit.
        Text(
            text = text,
            modifier = Modifier.weight(1f, fill = false),
            style = HDSTooltipTypographies().typographyFor(tooltipStyle.size).toTextStyle(textColor),
            maxLines = if (enableMultiLine) Int.MAX_VALUE else 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The close icon has its own clickable, so a tap on it is handled there and calls
        // onCloseDismiss instead of the balloon's onClick.
        if (enableClose) {
            Image(
                painter = painterResource(HDSIcon.GeneralIcon.Close.iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .clickable(onClick = onCloseDismiss),
                colorFilter = ColorFilter.tint(textColor),
            )
        }
    }
}
