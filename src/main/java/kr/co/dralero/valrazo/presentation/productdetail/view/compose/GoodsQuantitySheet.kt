/*
 * Renders a product's quantity sheet: the name, an optional coupon notice, a quantity stepper, and
 * a total computed as quantity times unit price. The composables hold no state of their own. They
 * show the quantity passed in and forward taps on the stepper to the caller's callbacks through
 * QuantityController. The caller must update quantity and recompose before the count and the total
 * change.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeColors
import app.ui.theme.ThemeColors.primary as primaryColor
import app.typography.Typography
import app.typography.toTextStyle
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

/**
 * Shows the sheet for the given values; showCoupon and isSampleGoods default to false, so by
 * default neither the coupon notice nor the sample label appears.
 */
@Composable
fun GoodsQuantitySheet(
    name: String,
    discountRate: Int,
    price: Int,
    quantity: Int,
    onClickIncrease: () -> Unit,
    onClickDecrease: () -> Unit,
    modifier: Modifier = Modifier,
    showCoupon: Boolean = false,
    isSampleGoods: Boolean = false,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = name,
            style = Typography.regular15.toTextStyle(ThemeColors.Text.primary),
        )
        Spacer(modifier = Modifier.size(16.dp))
        if (showCoupon) {
            // The align modifier overrides the Column's Start alignment for this notice only, so
            // it is centered while the other rows stay left-aligned.
            Text(
                text = stringResource(R.string.coupon_apply_yet),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = Typography.regular12.toTextStyle(ThemeColors.Text.secondary),
            )
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            QuantityController(
                quantity = quantity,
                onIncrease = onClickIncrease,
                onDecrease = onClickDecrease,
            )
            // The weighted spacer takes the row's leftover width, which pushes the discount or
            // sample label and the price to the far end, away from the stepper.
            Spacer(modifier = Modifier.weight(1f))
            // The sample label takes precedence over the discount. The discount label and its 8dp
            // gap appear only for a non-sample item with a positive rate, so a rate of 0 shows
            // just the total.
            if (isSampleGoods) {
                Text(
                    text = stringResource(R.string.sample_goods_experience),
                    style = Typography.title2.toTextStyle(primaryColor),
                )
                Spacer(modifier = Modifier.size(8.dp))
            } else if (discountRate > 0) {
                Text(
                    text = stringResource(
                        R.string.format_discountrate,
                        discountRate,
                    ),
                    style = Typography.title2.toTextStyle(ThemeColors.Text.accent),
                )
                Spacer(modifier = Modifier.size(8.dp))
            }
            // The total is derived here rather than passed in. For example, quantity 3 at price
            // 10000 formats 30000 into point_amount, followed by a separate currency-unit text.
            Text(
                text = stringResource(R.string.point_amount, quantity * price),
                style = Typography.title2.toTextStyle(ThemeColors.Text.primary),
            )
            Text(
                text = stringResource(R.string.price_unit_won),
                style = Typography.regular16.toTextStyle(ThemeColors.Text.primary),
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewGoodsQuantitySheet() {
    // With rate 10, price 10000 and quantity 1, the preview shows the coupon notice, the discount
    // label and a total of 10000.
    GoodsQuantitySheet(
        name = "녹두 밸런싱 토너 200ml + 200ml",
        discountRate = 10,
        price = 10000,
        quantity = 1,
        onClickIncrease = {},
        onClickDecrease = {},
        showCoupon = true,
    )
}

/**
 * Stateless stepper: it renders the given quantity between decrease and increase icons and leaves
 * every change to the callbacks.
 */
@Composable
fun QuantityController(
    quantity: Int,
    onIncrease: () -> Unit,
    onDecrease: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The same quantity > 1 test picks the disabled icon and blocks the tap below, so the look
        // and the behavior agree at a quantity of 1.
        Image(
            painter = painterResource(
                if (quantity > 1) HDSIcon.FormControlIcon.Subtract.iconRes
                else HDSIcon.FormControlIcon.SubtractDisable.iconRes
            ),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickable {
                    // Taps at a quantity of 1 or less are ignored, so this control never asks the
                    // caller to go below 1.
                    if (quantity > 1) onDecrease()
                },
        )
        Text(
            text = quantity.toString(),
            modifier = Modifier.padding(horizontal = 8.dp),
            style = Typography.subtitle1.toTextStyle(ThemeColors.Text.primary),
        )
        Image(
            painter = painterResource(HDSIcon.FormControlIcon.Add.iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickable {
                    // No upper bound is checked here; any maximum quantity must be enforced by the
                    // caller's onIncrease.
                    onIncrease()
                },
        )
    }
}
