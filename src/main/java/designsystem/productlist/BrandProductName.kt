/*
 * Composables that render product-list text with a two-line cap and an ellipsis. BrandProductName
 * and ProductSubTitle each build an AnnotatedString with their own span colors and a typography
 * style, then pass it to AnnotatedProductName. AnnotatedProductName sets the line limit from
 * singleLine and DEFAULT_COUNT. The preview renders each case side by side.
 */
package designsystem.productlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.typography.toTextStyle
import app.ui.theme.ThemeColors

/**
 * Line limit used when singleLine is false, so text wraps to two lines and then ends in an
 * ellipsis.
 */
const val DEFAULT_COUNT = 2

@Composable
fun HdsProductListItem.AnnotatedProductName(
    text: AnnotatedString,
    style: TextStyle,
    modifier: Modifier = Modifier,
    singleLine: Boolean = false,
) {
    // The style argument is the base text style, and the span colors inside text override its
    // color for their ranges.
    Text(
        modifier = modifier,
        text = text,
        style = style,
        maxLines = if (singleLine) 1 else DEFAULT_COUNT,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
fun HdsProductListItem.BrandProductName(
    productName: String,
    modifier: Modifier = Modifier,
    brandName: String = "",
    singleLine: Boolean = false,
) {
    // For brandName "A" and productName "B", the result is "A B", with "A" in the brand color and
    // "B" in the product color. With the default empty brand, the brand span adds no characters,
    // so the text is just "B".
    val annotatedString = buildAnnotatedString {
        withStyle(style = SpanStyle(color = ThemeColors.SurfaceColors.brandNameColor)) {
            append(brandName)
        }
        // The separator is added only when there is a brand, so a missing brand leaves no leading
        // space.
        if (brandName.isNotEmpty()) append(" ")
        withStyle(style = SpanStyle(color = ThemeColors.SurfaceColors.productNameColor)) {
            append(productName)
        }
    }
    HdsProductListItem.AnnotatedProductName(
        text = annotatedString,
        style = app.typography.Typography.regular14.toTextStyle(),
        modifier = modifier,
        singleLine = singleLine,
    )
}

@Composable
fun HdsProductListItem.ProductSubTitle(
    subTitle: String,
    modifier: Modifier = Modifier,
    singleLine: Boolean = false,
) {
    // A single span, so the whole subtitle takes one color.
    val annotatedString = buildAnnotatedString {
        withStyle(style = SpanStyle(color = ThemeColors.SurfaceColors.subTitleColor)) {
            append(subTitle)
        }
    }
    // regular12 here versus regular14 for names keeps the subtitle visually smaller.
    HdsProductListItem.AnnotatedProductName(
        text = annotatedString,
        style = app.typography.Typography.regular12.toTextStyle(),
        modifier = modifier,
        singleLine = singleLine,
    )
}

@Preview(widthDp = 200, showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun PreviewBrandProductName() {
    // A 200dp width forces the long sample strings to wrap, showing both the two-line cap and
    // single-line truncation.
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        HdsProductListItem.BrandProductName(
            productName = "제품명/상품명은 최대 2줄까지 표현되며 그 이상은 말줄임으로 표현합니다.",
        )

        HdsProductListItem.BrandProductName(
            productName = "제품명/상품명은 최대 2줄까지 표현되며 그 이상은 말줄임으로 표현합니다.",
            brandName = "브랜드명",
        )

        HdsProductListItem.BrandProductName(
            productName = "제품명/상품명은 최대 2줄까지 표현되며 그 이상은 말줄임으로 표현합니다.",
            brandName = "브랜드명",
            singleLine = true,
        )

        HdsProductListItem.ProductSubTitle(
            subTitle = "제품/상품의 추가적인 정보를 표현할 때 사용합니다. 최대 2줄까지 노출합니다. 길어질 경우 말줄임 합니다.",
        )

        HdsProductListItem.ProductSubTitle(
            subTitle = "제품/상품의 추가적인 정보를 표현할 때 사용합니다. 최대 2줄까지 노출합니다. 길어질 경우 말줄임 합니다.",
            singleLine = true,
        )
    }
}
