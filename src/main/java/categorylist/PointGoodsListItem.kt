/*
 * Composable list row that stacks brand and name, the discounted price and the earned points in a
 * Column.
 */
package categorylist

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.draridex.DrariDexGoods
import kr.co.dralero.valrazo.presentation.R

/** One goods of a list: brand and name, its price, and the points it earns. */
@Composable
fun pointGoodsListItem(goods: DrariDexGoods, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        // Brand and goods name are joined by a single space.
        Text(text = "${goods.goods.brandName} ${goods.goods.goodsName}", fontSize = 14.sp)
        // Shows the already formatted discountPriceWithUnit, so no price formatting happens here.
        Text(text = goods.goods.discountPriceWithUnit, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        // The points line is left out when point is zero or negative, leaving only two lines.
        if (goods.point > 0) {
            Text(text = stringResource(R.string.plus_point, goods.point), fontSize = 12.sp)
        }
    }
}
