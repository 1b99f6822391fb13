/*
 * Resolves a tooltip's background and text colours from its TooltipArrow value. Primary defaults
 * to palette black with white text, and Secondary defaults to palette gray with palette black
 * text. Any of the four colours can be overridden through the constructor.
 */
package kr.co.valrazo.designsystem.component.tooltip

import androidx.compose.ui.graphics.Color
import app.ui.theme.ThemeColors as PaletteColors

data class HDSTooltipColors constructor(
    val primaryBackgroundColor: Color = PaletteColors.black(),
    val primaryTextColor: Color = Color.White,
    val secondaryBackgroundColor: Color = PaletteColors.gray(),
    val secondaryTextColor: Color = PaletteColors.black(),
) {
    /**
     * The when is exhaustive over Primary and Secondary, so it has no fallback colour; textColor
     * below follows the same mapping.
     */
    fun backgroundColor(priority: HDSTooltip.TooltipArrow): Color {
        return when (priority) {
            HDSTooltip.TooltipArrow.Primary -> primaryBackgroundColor
            HDSTooltip.TooltipArrow.Secondary -> secondaryBackgroundColor
        }
    }

    fun textColor(priority: HDSTooltip.TooltipArrow): Color {
        return when (priority) {
            HDSTooltip.TooltipArrow.Primary -> primaryTextColor
            HDSTooltip.TooltipArrow.Secondary -> secondaryTextColor
        }
    }
}
