/*
 * Maps each line-button dimension to a typography token. The class holds one token per size, and
 * typographyFor picks the matching field with a when that has no else branch. A new dimension
 * therefore fails to compile until it is mapped here.
 */
package designsystem.button

import app.typography.Typography
import app.typography.TypographyToken
import button.IconChangeChoices.ButtonDimension

/**
 * By default only XS uses regular weight, and M, L and XL all share bold15.
 */
data class HDSLineButtonTypographies(
    val typographyTokenXS: TypographyToken = Typography.regular12,
    val typographyTokenS: TypographyToken = Typography.bold12,
    val typographyTokenM: TypographyToken = Typography.bold15,
    val typographyTokenL: TypographyToken = Typography.bold15,
    val typographyTokenXL: TypographyToken = Typography.bold15
) {

    fun typographyFor(size: ButtonDimension): TypographyToken = when (size) {
        ButtonDimension.XS -> typographyTokenXS
        ButtonDimension.S -> typographyTokenS
        ButtonDimension.M -> typographyTokenM
        ButtonDimension.L -> typographyTokenL
        ButtonDimension.XL -> typographyTokenXL
    }
}
