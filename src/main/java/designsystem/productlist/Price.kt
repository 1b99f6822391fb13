/*
 * Renders a product price as a number followed by the localized won label, styled by PriceType.
 * The Int overload groups digits with commas and passes the text to the String overload. The
 * String overload picks a TextSearchProduct style set and draws both texts in one Row. The preview
 * shows one price in each of the three types.
 */
package designsystem.productlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.typography.toTextStyle
import androidx.compose.ui.res.stringResource
import kr.co.dralero.valrazo.presentation.R
import designsystem.productlist.HdsProductListItem.PriceType
import java.text.DecimalFormat

@Preview
@Composable
fun PreviewPrice() {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HdsProductListItem.Price(price = 100000, type = HdsProductListItem.PriceType.DISCOUNT)
        HdsProductListItem.Price(price = 100000, type = HdsProductListItem.PriceType.REGULAR)
        HdsProductListItem.Price(price = 100000, type = HdsProductListItem.PriceType.CONSUMER)
    }
}

@Composable
fun HdsProductListItem.Price(
    price:Int,
    type:PriceType,
    modifier: Modifier = Modifier
) {
    // The pattern groups digits in threes, so 100000 becomes "100,000", using the default locale's
    // grouping separator.
    val formattedPrice = DecimalFormat("#,###").format(price)
    Price(formattedPrice, type, modifier)
}

@Composable
fun HdsProductListItem.Price(
    price:String,
    type:PriceType,
    modifier: Modifier = Modifier
) {
    // This when covers every PriceType without an else, so adding a type to the enum needs a
    // branch here.
    val textSet = when(type) {
        PriceType.DISCOUNT -> TextSearchProduct.DISCOUNT
        PriceType.REGULAR -> TextSearchProduct.REGULAR
        PriceType.CONSUMER -> TextSearchProduct.CONSUMER
    }
    // Bottom alignment keeps the price and the won label, which use different typographies, level
    // at their lower edge.
    Row(modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom ) {
        // Only the number gets the style set's text decoration; the won label never does.
        Text(
            text = price,
            modifier = Modifier.wrapContentWidth(),
            textDecoration = textSet.priceDecoration,
            style = textSet.priceTypography.toTextStyle(textSet.color)
        )
        Text(
            text = stringResource(R.string.won),
            modifier = Modifier.wrapContentWidth(),
            style = textSet.wonTypography.toTextStyle(textSet.color)
        )
    }
}
