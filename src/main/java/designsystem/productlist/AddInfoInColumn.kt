/*
 * Small text pieces for a product list item: a one-line extra-info row with an optional tinted
 * icon, a builder step for that row's styled text, and shipping and capacity labels. Callers fill
 * an AnnotatedString with appendAddInfoText and pass it to addInfoAnnotatedInColumn. All of them
 * use the regular 12 typography.
 */
package designsystem.productlist

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.extension.PriceFormatter
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.ThemeColors
import kr.co.dralero.valrazo.presentation.R

/** An extra-info line under a product: the icon, when given, then the styled text on one line. */
@Composable
fun HdsProductListItem.Defaults.addInfoAnnotatedInColumn(
    annotatedText: AnnotatedString,
    modifier: Modifier = Modifier,
    @DrawableRes iconResId: Int? = null,
    iconTint: ColorFilter? = null,
) {
    // Vertical centring lines the 14dp icon up with the single text line.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // With a null id the row holds only the text with no leading gap, because the 2dp end
        // padding belongs to the image.
        if (iconResId != null) {
            // A null contentDescription makes accessibility services skip the icon. A null
            // iconTint leaves the drawable in its own colours.
            Image(
                painter = painterResource(iconResId),
                contentDescription = null,
                modifier = Modifier.padding(end = 2.dp).size(14.dp),
                colorFilter = iconTint,
            )
        }
        // The style colour is only the base: segments added by appendAddInfoText keep their own
        // span colours. A long line is cut with an ellipsis instead of wrapping.
        Text(
            text = annotatedText,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = Typography.regular12.toTextStyle(ThemeColors.SurfaceColors.textColor()),
        )
    }
}

/** Appends one segment of an extra-info line in the given colour, bold when asked. */
fun AnnotatedString.Builder.appendAddInfoText(text: String, color: Color, isBold: Boolean = false) {
    // A null fontWeight adds no weight to the span, so non-bold segments keep the Text's regular
    // weight.
    withStyle(SpanStyle(color = color, fontWeight = if (isBold) FontWeight.Bold else null)) {
        append(text)
    }
}

/** The shipping line beside the price: free shipping, or free from the given order amount. */
@Composable
fun HdsProductListItem.Defaults.shoppingCostInColumn(freeShippingThreshold: Int, modifier: Modifier = Modifier) {
    // 0 or a negative threshold shows the plain free-shipping string. For example, 30000 shows the
    // free-over string with PriceFormatter's formatting of 30000.
    Text(
        text = if (freeShippingThreshold <= 0) {
            stringResource(R.string.shipping_cost_free)
        } else {
            stringResource(R.string.shipping_cost_free_over, PriceFormatter.format(freeShippingThreshold))
        },
        modifier = modifier,
        style = Typography.regular12.toTextStyle(ThemeColors.SurfaceColors.textColor()),
    )
}

/** The capacity beside a price, such as "100ml". */
@Composable
fun HdsProductListItem.Defaults.capacityInColumn(capacity: String, modifier: Modifier = Modifier) {
    // The capacity string is shown as given, in the secondary colour rather than the text colour
    // of the other lines.
    Text(
        text = capacity,
        modifier = modifier,
        style = Typography.regular12.toTextStyle(ThemeColors.SurfaceColors.secondary),
    )
}
