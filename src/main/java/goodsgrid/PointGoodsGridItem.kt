package goodsgrid

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.draridex.DrariDexGoods
import kr.co.dralero.valrazo.presentation.R

/**
 * One goods of a grid: brand and name, its price, the points it earns, and, when it has other
 * goods on sale (its orderable goods), the button that opens them (onMoreProductsClick).
 */
@Composable
fun pointGoodsGridItem(itemData: DrariDexGoods, onMoreProductsClick: () -> Unit) {
    Column(modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp)) {
        Text(text = "${itemData.goods.brandName} ${itemData.goods.goodsName}", fontSize = 14.sp)
        Text(text = itemData.goods.discountPriceWithUnit, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        if (itemData.point > 0) {
            Text(text = stringResource(R.string.plus_point, itemData.point), fontSize = 12.sp)
        }
        if ((itemData.goods.orderableGoodsStat?.count ?: 0) > 0) {
            Text(
                text = stringResource(R.string.goods_option),
                fontSize = 12.sp,
                modifier = Modifier
                    .clickable(onClick = onMoreProductsClick)
                    .padding(top = 8.dp)
            )
        }
    }
}
