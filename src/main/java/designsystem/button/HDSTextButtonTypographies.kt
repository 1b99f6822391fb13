/*
 * Picks the typography token for a compact text button by CompactButtonSize: bold12 for S and
 * bold15 for M by default.
 */
package designsystem.button

import app.typography.Typography
import app.typography.TypographyToken
import button.CompactButtonConfig.CompactButtonSize

data class HDSTextButtonTypographies(
    val typographyTokenS: TypographyToken = Typography.bold12,
    val typographyTokenM: TypographyToken = Typography.bold15
) {

    fun typographyFor(size: CompactButtonSize): TypographyToken = when (size) {
        CompactButtonSize.S -> typographyTokenS
        CompactButtonSize.M -> typographyTokenM
    }
}
