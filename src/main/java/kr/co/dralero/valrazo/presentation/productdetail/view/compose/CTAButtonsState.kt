/*
 * Bundles the call-to-action button type with the wish button's visibility, its wished flag, and
 * its tooltip state and text.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.compose

import kr.co.valrazo.designsystem.component.tooltip.HDSTooltipState

data class CTAButtonsState(
    val buttonType: CtaButtonType,
    val showGoodsWishButton: Boolean,
    val wishGoods: Boolean,
    val wishTooltipState: HDSTooltipState,
    val wishTooltipText: String,
)
