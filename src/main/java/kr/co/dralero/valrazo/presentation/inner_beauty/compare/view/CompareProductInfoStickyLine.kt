/*
 * Renders a sticky header row for a product comparison, one compact product cell per column.
 * CompareProductInfoStickyLine checks that two or three products are given and puts one
 * ProductInfoSticky into each of the first, second and third slots of CompareValueLayout, each
 * weighted equally. ProductInfoSticky draws a 32dp thumbnail followed by the brand name, and
 * passes a click to onProductClick only when it has a product. A null product draws the thumbnail
 * placeholder and a centered dash. The two previews show the three-product and two-product cases
 * at 52dp height.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.textDp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ui.placeholder.PlaceholderImage
import app.compare.model.CompareFoodSummary
import app.image.coil.imageWithStateCallbacks
import image.ImageSize

@Composable
fun CompareProductInfoStickyLine(
    products: List<CompareFoodSummary>,
    onProductClick: (CompareFoodSummary) -> Unit,
    modifier: Modifier = Modifier
) {
    // Any other count, for example 1 or 4 products, throws IllegalArgumentException during
    // composition instead of dropping columns. The direct products[0] and products[1] reads below
    // depend on this check.
    require(products.size in 2..3)

    // Every slot gets weight(1f), so there are always three equal columns. With two products the
    // empty third column still takes a third of the width.
    CompareValueLayout(
        first = {
            ProductInfoSticky(
                product = products[0],
                onProductClick = onProductClick,
                modifier = Modifier.weight(1f)
            )
        },
        second = {
            ProductInfoSticky(
                product = products[1],
                onProductClick = onProductClick,
                modifier = Modifier.weight(1f)
            )
        },
        third = {
            // With only two products the third slot gets no product and shows a dash
            ProductInfoSticky(
                product = products.getOrNull(2),
                onProductClick = onProductClick,
                modifier = Modifier.weight(1f)
            )
        },
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    )
}

@Preview
@Composable
fun CompareProductInfoStickyLinePreview() {
    val product = CompareFoodSummary(
        id = 1,
        thumbnail = "",
        brandName = "브랜드명",
        productName = "제품명",
        category = null,
        functionality = null,
        discontinued = false
    )

    // Only brandName is drawn by ProductInfoSticky, so the long brand text is the part of this
    // copy that tests clipping in a narrow column.
    val longProduct = product.copy(
        productName = "제품명제품명제품명제품명제품명",
        brandName = "브랜드명브랜드명브랜드명"
    )

    CompareProductInfoStickyLine(
        products = listOf(product, longProduct, longProduct),
        onProductClick = {},
        modifier = Modifier
            .height(52.dp)
    )
}

@Preview(name = "제품 없는 경우")
@Composable
fun CompareProductInfoStickyLinePreview2() {
    val product = CompareFoodSummary(
        id = 1,
        thumbnail = "",
        brandName = "브랜드명",
        productName = "제품명",
        category = null,
        functionality = null,
        discontinued = false
    )

    // Exactly two products, so the third column renders the empty dash state.
    CompareProductInfoStickyLine(
        products = listOf(product, product),
        onProductClick = {},
        modifier = Modifier
            .height(52.dp)
    )
}

@Composable
fun ProductInfoSticky(
    product: CompareFoodSummary?,
    onProductClick: (CompareFoodSummary) -> Unit,
    modifier: Modifier = Modifier
) {
    val dash = stringResource(id = R.string.dash)
    val dashColor = colorResource(id = R.color.gray7)

    Row(
        modifier = modifier.noRippleClickable {
            if (product != null) {
                onProductClick(product)
            }
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same painter is passed as both placeholder and error, so a thumbnail that is loading
        // and one that failed look alike.
        val placeHolder = painterResource(id = PlaceholderImage.placeholderResId)

        imageWithStateCallbacks(
            model = product?.thumbnail,
            contentDescription = null,
            imageSize = ImageSize.S,
            modifier = Modifier
                .size(32.dp)
                .noRippleClickableNoOp()
                .background(color = colorResource(id = R.color.white)),
            placeholder = placeHolder,
            error = placeHolder
        )

        Spacer(modifier = Modifier.size(4.dp))
        // This is null whenever product is null, which selects the dash branch below.
        val brand = product?.brandName

        if (brand != null) {
            // One line with Clip cuts a long brand name off at the column edge, with no ellipsis.
            Text(
                text = brand,
                modifier = Modifier,
                color = colorResource(id = R.color.black),
                fontSize = 13.textDp,
                lineHeight = 18.textDp,
                overflow = TextOverflow.Clip,
                maxLines = 1,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
            )
        } else {
            // fillMaxWidth together with TextAlign.Center centers the dash in the space left after
            // the thumbnail and spacer.
            Text(
                text = dash,
                modifier = Modifier.fillMaxWidth(),
                color = dashColor,
                fontSize = 13.textDp,
                lineHeight = 18.textDp,
                textAlign = TextAlign.Center,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
            )
        }
    }
}
