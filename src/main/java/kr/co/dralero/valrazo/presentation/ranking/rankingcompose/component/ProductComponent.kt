/*
 * Builds the Compose pieces of a ranking product entry: a thumbnail, a name line that includes the
 * alias, a rating line and a price line. ProductInfo takes a RankingDetail and passes its values
 * to ProductName, ProductRatingView and ProductPriceView, in that vertical order. When goods
 * values exist, it uses them in place of the product's own price and capacity. The views hold no
 * shared state, and each one renders only the plain values it is given.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import designsystem.badge.HDSBadge as DesignSystemBadge
import designsystem.badge.BadgeEnums
import image.ImageSize
import app.image.coil.imageWithStateCallbacks as ImageView
import java.text.NumberFormat
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.textDp
import ui.placeholder.PlaceholderImage
import designsystem.productlist.HdsProductListItem.Defaults as ProductListComponent
import designsystem.productlist.pointInfoInColumn
import app.product4.RankingDetail

/**
 * Draws the alias and the product name in one Text, so they wrap as a single paragraph and the
 * ellipsis applies at maxLines to the combined string. Only the colour tells the two parts apart.
 */
@Composable
fun AliasAndProductNameView(
    modifier: Modifier = Modifier,
    alias: String,
    productName: String,
    maxLines: Int
) {
    Text(
        modifier = modifier,
        text = buildAnnotatedString {
            withStyle(style = SpanStyle(color = colorResource(R.color.gray4))) {
                append(alias)
            }
            withStyle(style = SpanStyle(color = colorResource(R.color.gray1))) {
                // The leading space separates the name from the alias. Without it the two parts
                // would run together, because they are appended into the same string.
                append(" $productName")
            }
        },
        overflow = TextOverflow.Ellipsis,
        lineHeight = textDp(18),
        fontStyle = FontStyle.Normal,
        fontWeight = FontWeight.Normal,
        fontSize = textDp(14),
        maxLines = maxLines,
        letterSpacing = textDp(-0.5),
        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true)),
    )
}

/**
 * Renders nothing at all when ranking.product is null, even if goods data is present.
 */
@Composable
fun ProductInfo(ranking: RankingDetail, isOriginalPriceHidden: Boolean) {
    ranking.product?.let { productInfo ->
        Column {
            ProductName(
                alias = ranking.brand.alias,
                productName = productInfo.name,
                isObsolete = productInfo.obsolete
            )
            Spacer(modifier = Modifier.size(4.dp))
            ProductRatingView(
                rating = productInfo.reviewRating,
                reviewCount = productInfo.reviewCnt,
            )
            Spacer(modifier = Modifier.size(6.dp))
            // Goods values win when they are non-null. For example, goods price 9000 with product
            // price 12000 shows 9000, and a null goods price falls back to 12000. The isSoldOut
            // argument receives the product's isCommerce flag, which changes the label and the
            // price colour below.
            ProductPriceView(
                discountRate = ranking.goods?.discountRate,
                price = ranking.goods?.price ?: productInfo.price,
                capacity = ranking.goods?.capacity ?: productInfo.packageInfo,
                isSoldOut = productInfo.isCommerce,
                isOriginalPriceHidden = isOriginalPriceHidden
            )
            // The point line appears only for commerce products whose goods point is non-null and
            // above zero. A point of 0 or null shows no line.
            if (productInfo.isCommerce) {
                ranking.goods?.point?.let {
                    if (it > 0) {
                        ProductListComponent.pointInfoInColumn(it, modifier = Modifier.padding(top = 2.dp))
                    }
                }
            }
        }
    }
}

/**
 * The name takes all remaining width through weight(1f), so the badge keeps its natural size at
 * the end of the row. The name is ellipsized before the badge is pushed out.
 */
@Composable
fun ProductName(
    alias: String,
    productName: String,
    maxLines: Int = 2,
    isObsolete: Boolean = false
) {
    Row(
        verticalAlignment = Alignment.Top
    ) {
        AliasAndProductNameView(
            modifier = Modifier.weight(1f),
            alias = alias,
            productName = productName,
            maxLines = maxLines
        )

        // The badge is top-aligned with the first line of a name that may span two lines.
        if (isObsolete) {
            DesignSystemBadge(
                shape = BadgeEnums.BadgeShape.RECTANGLE,
                size = BadgeEnums.BadgeSize.S,
                color = BadgeEnums.BadgeColor.DEEP_GRAY,
                modifier = Modifier.padding(start = 4.dp),
                text = stringResource(R.string.obsolete)
            )
        }
    }
}

@Composable
fun ProductPriceView(
    discountRate: Int?,
    price: Int?,
    capacity: String?,
    isSoldOut: Boolean = false,
    isOriginalPriceHidden: Boolean = false
) {
    // Nothing is shown when there is neither a price nor a capacity
    if ((price ?: 0) > 0 || !capacity.isNullOrBlank()) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null or zero discount hides the rate. A rate of 15 renders as "15% ".
            if ((discountRate ?: 0) > 0) {
                Text(
                    text = "$discountRate% ",
                    fontSize = textDp(13),
                    color = colorResource(R.color.accent),
                    lineHeight = textDp(13),
                    fontWeight = FontWeight.Normal,
                    fontStyle = FontStyle.Normal,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
                )
            }

            // The list-price label is hidden in two cases: when isSoldOut is true, or when the
            // caller asks for it to be hidden.
            if (!isSoldOut && !isOriginalPriceHidden) {
                Text(
                    text = "정가 ",
                    fontSize = textDp(12),
                    color = colorResource(R.color.gray3),
                    lineHeight = textDp(12),
                    fontWeight = FontWeight.Normal,
                    fontStyle = FontStyle.Normal,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
                )
            }

            // The price is drawn darker (gray1) when isSoldOut is true, and in the muted gray3
            // otherwise.
            val colorId = if (isSoldOut) R.color.gray1 else R.color.gray3
            // The price is grouped by the default locale's integer format. For example, 12000
            // becomes "12,000원" where the locale groups with commas. A null or non-positive price
            // shows "-원".
            Text(
                text = (if ((price ?: 0) > 0) NumberFormat.getIntegerInstance()
                    .format(price) else "-") + "원",
                fontSize = textDp(13),
                color = colorResource(colorId),
                lineHeight = textDp(13),
                overflow = TextOverflow.Ellipsis,
                fontWeight = FontWeight.Normal,
                fontStyle = FontStyle.Normal,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
            )

            // Capacity is capped at one line so that long package text is ellipsized instead of
            // wrapping the price row.
            if (!capacity.isNullOrBlank()) {
                Text(
                    text = " ${stringResource(R.string.ranking_capacity_delimiter)} $capacity",
                    fontSize = textDp(12),
                    color = colorResource(R.color.gray3),
                    lineHeight = textDp(12),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    fontWeight = FontWeight.Normal,
                    fontStyle = FontStyle.Normal,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
                )
            }
        }
    }
}

/**
 * The rating string is displayed exactly as given, with no number formatting. The icon has no
 * content description, so accessibility services skip it.
 */
@Composable
fun ProductRatingView(
    modifier: Modifier = Modifier,
    rating: String,
    showReviewLabel: Boolean = false,
    reviewCount: Int
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.icon_etc_score_point),
            contentDescription = null,
            modifier = Modifier.size(12.dp)
        )
        Text(
            text = rating,
            fontSize = textDp(12),
            color = colorResource(R.color.gray3),
            modifier = Modifier.padding(start = 2.dp),
            fontWeight = FontWeight.Medium,
            fontStyle = FontStyle.Normal,
            lineHeight = textDp(12),
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
        )
        // The review count is wrapped in parentheses and grouped by locale. For example, 1234
        // gives "(1,234)", or "(리뷰 1,234)" when showReviewLabel is true.
        Text(
            text = "(${if (showReviewLabel) "리뷰 " else ""}${
                NumberFormat.getIntegerInstance().format(reviewCount)
            })",
            fontSize = textDp(12),
            color = colorResource(R.color.gray3),
            lineHeight = textDp(12),
            modifier = Modifier.padding(start = 2.dp),
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
        )
    }
}

@Composable
fun Thumbnail(imageUrl: String?) {
    // The same placeholder is used while loading and on failure
    val placeholder = painterResource(PlaceholderImage.placeholderResId)
    // The image box is always 72dp square, whatever the image's own size. Both placeholder and
    // error are set to the same painter.
    ImageView(
        imageUrl,
        null,
        ImageSize.S,
        modifier = Modifier
            .size(72.dp),
        placeholder = placeholder,
        error = placeholder
    )
}
