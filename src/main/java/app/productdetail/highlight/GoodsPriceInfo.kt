/*
 * Draws the price block from three view models' LiveData: the product detail supplies the goods,
 * and the benefit view model supplies the maximum-benefit result and whether its breakdown is
 * requested. The coupon tap goes to the goods view model. Every other user action leaves through a
 * callback parameter, so the caller decides what it does. No state is remembered here, and the
 * block recomposes whenever an observed LiveData changes.
 */
package app.productdetail.highlight

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.typography.Typography as AppTypography
import app.typography.textStyleOf as textStyle
import app.ui.theme.ThemeColors as SemanticColor
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsMaximumBenefitViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductGoodsViewModel

/**
 * The goods' price block of the product page (GoodsPriceInfoFragment): discount rate, price and consumer price,
 * the coupon download, the maximum benefit price with its coupons and points (shown while its switch is on), and
 * the points that a purchase earns. Nothing shows for a product without goods.
 */
@Composable
fun GoodsPriceInfo(
    productDetailViewModel: ProductDetailViewModel,
    priceInfoViewModel: ProductGoodsViewModel,
    benefitViewModel: GoodsMaximumBenefitViewModel,
    firstPurchaseDealViewModel: FirstPurchaseDealViewModel,
    modifier: Modifier,
    onExpectedPriceInfoClick: () -> Unit,
    onBenefitSwitchClick: (Boolean) -> Unit,
    onBrandMessageClick: (Int, Int, Int) -> Unit,
    onBrandMessageImpression: (Int, Int) -> Unit,
    onPointCollectImpression: () -> Unit,
    onPointCollectClick: () -> Unit,
) {
    // observeAsState gives null until the LiveData holds a value, and any later value recomposes
    // the block.
    val productDetail by productDetailViewModel.productDetail.observeAsState()
    // Returns before drawing anything, so the block is also empty while the product detail has not
    // arrived.
    val goods = productDetail?.goods ?: return
    val benefit by benefitViewModel.benefit.observeAsState()
    // Starts at false, so the breakdown stays folded until blockRequested emits true.
    val showBenefit by benefitViewModel.blockRequested.observeAsState(false)
    // Groups thousands with the default locale's separator. For example, 12900 becomes "12,900"
    // where that separator is a comma, and the result fills the won string resource.
    fun won(price: Int) = "%,d".format(price)
    Column(modifier.padding(horizontal = 20.dp, vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.Bottom) {
            if (goods.hasDiscount) {
                Text("${goods.discountRate}%", style = textStyle(AppTypography.headline, SemanticColor.Content.discount))
            }
            Text(stringResource(R.string.point_price_unit_won, won(goods.price)),
                style = textStyle(AppTypography.headline, SemanticColor.Content.primary), modifier = Modifier.padding(start = 6.dp))
            // Strictly greater: a consumer price equal to the price shows no struck-through second
            // figure.
            if (goods.consumerPrice > goods.price) {
                Text(stringResource(R.string.point_price_unit_won, won(goods.consumerPrice)),
                    style = textStyle(AppTypography.label, SemanticColor.Content.hint).copy(textDecoration = TextDecoration.LineThrough),
                    modifier = Modifier.padding(start = 6.dp))
            }
            // Tapping the coupon label passes the current goods to selectGoods, the one action
            // here not routed through a callback.
            if (goods.hasApplicableCoupon) {
                Text(stringResource(R.string.planningsummarybadge_coupon), style = textStyle(AppTypography.label, SemanticColor.Content.accent),
                    modifier = Modifier.padding(start = 12.dp).clickable { priceInfoViewModel.selectGoods(goods) })
            }
        }
        // The row needs a non-null benefit marked isDiscounted, and b is that benefit for both the
        // row and the breakdown below.
        benefit?.takeIf { it.isDiscounted }?.let { b ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.expect_benefit_price), style = textStyle(AppTypography.label, SemanticColor.Content.primary),
                    modifier = Modifier.clickable(onClick = onExpectedPriceInfoClick))
                Text(stringResource(R.string.point_price_unit_won, won(b.appliedPrice)),
                    style = textStyle(AppTypography.headline, SemanticColor.Content.discount), modifier = Modifier.padding(start = 6.dp))
                // The switch does not flip showBenefit itself. It reports the requested state to
                // onBenefitSwitchClick and shows it only after blockRequested changes.
                Switch(checked = showBenefit, onCheckedChange = onBenefitSwitchClick)
            }
            if (showBenefit) {
                // Coupons with zero or negative applyAmount are skipped. A coupon applying 2000
                // reads as its name, " -" and the won string of "2,000".
                b.coupons.filter { it.applyAmount > 0 }.forEach { coupon ->
                    Text("${coupon.name} -" + stringResource(R.string.point_price_unit_won, won(coupon.applyAmount)),
                        style = textStyle(AppTypography.label, SemanticColor.Content.primary))
                }
                if (b.point.applied > 0) {
                    Text("P -" + stringResource(R.string.point_price_unit_won, won(b.point.applied)),
                        style = textStyle(AppTypography.label, SemanticColor.Content.primary))
                }
            }
        }
        if (goods.hasEstimatedRewards) {
            // Keyed on the goods id, the impression fires once when this line enters composition
            // and again for new goods, not on every recomposition.
            LaunchedEffect(goods.id) { onPointCollectImpression() }
            Text(stringResource(R.string.accumulation) + " " + goods.estimatedRewards.purchaseDescription,
                style = textStyle(AppTypography.label, SemanticColor.Content.primary),
                modifier = Modifier.clickable(onClick = onPointCollectClick))
        }
    }
}
