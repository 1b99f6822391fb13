/*
 * Lays out the bottom call-to-action row from a CTAButtonsState. It shows an optional wish toggle
 * with its tooltip, then the buttons that the state's CtaButtonType picks. Clicks go straight to
 * the three callbacks, and the composable keeps no state of its own.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeColors
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltip

/**
 * The wish button with its tooltip, then the buttons that the state's button type gives.
 */
@Composable
fun GoodsWishButtonContent(
    state: CTAButtonsState,
    modifier: Modifier = Modifier,
    onClickWish: () -> Unit,
    onClickAddCart: () -> Unit,
    onClickPurchase: () -> Unit,
) {
    // buttonType is read once into a local so the BeforeSale branch below can smart-cast it and
    // read its text.
    val buttonType = state.buttonType
    Row(
        modifier = modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When showGoodsWishButton is false, neither the wish button nor its tooltip is composed.
        // When it is true, the tooltip's visibility still follows wishTooltipState.isVisible.
        if (state.showGoodsWishButton) {
            GoodsWishButton(isSelected = state.wishGoods, onClickWish = onClickWish)
            HDSTooltip(
                text = state.wishTooltipText,
                state = state.wishTooltipState,
                backgroundColor = ThemeColors.primary,
                textColor = Color.White,
                visible = state.wishTooltipState.isVisible,
            )
        }
        // Every branch gives its buttons weight(1f), so they share the width left after the wish
        // button. Normal shows two buttons that split that width evenly. SoldOut,
        // NoneFirstDealTarget, EndOfSale and BeforeSale get no click callback.
        when (buttonType) {
            CtaButtonType.SoldOut -> SoldOutButton(Modifier.weight(1f))
            CtaButtonType.AddCart -> AddCartButton(onClickAddCart, Modifier.weight(1f))
            CtaButtonType.NoneFirstDealTarget -> NoneFirstDealTargetButton(Modifier.weight(1f))
            CtaButtonType.EndOfSale -> EndOfSale(Modifier.weight(1f))
            is CtaButtonType.BeforeSale -> BeforeSale(Modifier.weight(1f), buttonType.text)
            CtaButtonType.Normal -> {
                AddCartButton(onClickAddCart, Modifier.weight(1f))
                PurchaseButton(onClickPurchase, Modifier.weight(1f))
            }
        }
    }
}
