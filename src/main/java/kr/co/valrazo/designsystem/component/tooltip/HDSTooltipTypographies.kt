/*
 * Maps each tooltip size to its text style: S uses small, which is regular12 by default, and M
 * uses medium, which is regular14 by default.
 */
package kr.co.valrazo.designsystem.component.tooltip

import app.typography.Typography
import app.typography.TypographyToken

data class HDSTooltipTypographies(
    val small: TypographyToken = Typography.regular12,
    val medium: TypographyToken = Typography.regular14
) {
    fun typographyFor(size: HDSTooltip.TooltipSize): TypographyToken {
        return when (size) {
            HDSTooltip.TooltipSize.S -> small
            HDSTooltip.TooltipSize.M -> medium
        }
    }
}
