/*
 * Maps each button size to a typography token through one property per size, so a caller passes a
 * ButtonSize and gets the token this instance was built with.
 */
package designsystem.button

import app.typography.Typography
import app.typography.TypographyToken
import button.ButtonConfig.ButtonSize

/**
 * Default typography for Solid buttons
 *
 * Use [typographyForSize] to retrieve the appropriate typography
 */
data class SolidButtonTypographies(
    val typographyTokenXS: TypographyToken = Typography.bold12,
    val typographyTokenS: TypographyToken = Typography.bold12,
    val typographyTokenM: TypographyToken = Typography.bold15,
    val typographyTokenL: TypographyToken = Typography.bold15,
    val typographyTokenXL: TypographyToken = Typography.bold15
) {
    /**
     * One branch per size with no fallback. Example with defaults: XS and S both yield bold12, and
     * M, L and XL yield bold15.
     */
    fun typographyForSize(size: ButtonSize): TypographyToken = when (size) {
        ButtonSize.XS -> typographyTokenXS
        ButtonSize.S -> typographyTokenS
        ButtonSize.M -> typographyTokenM
        ButtonSize.L -> typographyTokenL
        ButtonSize.XL -> typographyTokenXL
    }

    /**
     * Fixed-label string listing all five tokens; it must be edited by hand if a size property is
     * added.
     */
    override fun toString() =
        "HDSSolidButtonTypographies(typographyTokenXS=$typographyTokenXS, typographyTokenS=$typographyTokenS, typographyTokenM=$typographyTokenM, typographyTokenL=$typographyTokenL, typographyTokenXL=$typographyTokenXL)"

}
