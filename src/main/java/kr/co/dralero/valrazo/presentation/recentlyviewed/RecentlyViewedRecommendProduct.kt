/*
 * Renders a fixed-height card with a header, an info tooltip and a horizontally scrolling row of
 * recommended entries of two kinds, product and goods. The public composable wraps everything in a
 * tooltip box, stacks the header above the list and passes the caller's click and impression
 * callbacks down unchanged. The list drops entries whose payload does not match their type, then
 * maps each kind onto the shared item composable. That item stacks a thumbnail, the name, an
 * optional price row and a rating row. Every callback receives the item's position in the filtered
 * list and the entry's title.
 */
package kr.co.dralero.valrazo.presentation.recentlyviewed

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.text.NumberFormat
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackVisibility
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltip
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltipBox
import kr.co.valrazo.designsystem.component.tooltip.TooltipState
import kr.co.valrazo.designsystem.component.tooltip.tooltipAnchor
import kr.co.valrazo.designsystem.component.tooltip.tooltipTrigger
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import app.ui.theme.ThemeColors as AppColors
import app.ui.theme.cardBackground
import app.ui.theme.infoIconTint
import app.ui.theme.scoreIconTint
import app.typography.Typography as AppTypography
import app.typography.toTextStyle
import designsystem.productlist.HdsProductListItem
import designsystem.productlist.ThumbnailImage
import recommendation.RecommendationGoodsEntity
import recommendation.RecommendationProductEntity
import recommendation.RecommendationsEntity
import tooltipconfig.TooltipConfig

/**
 * The caller supplies the horizontal list's scroll state, while the vertical scroll uses its own
 * remembered state. All callbacks default to no-ops.
 */
@Composable
fun RecentlyViewedRecommendProduct(
    title: String,
    toolTip: String,
    products: List<RecommendationsEntity>,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    toProductDetail: (Int, String, RecommendationProductEntity) -> Unit = { _, _, _ -> },
    toGoodsDetail: (Int, String, RecommendationGoodsEntity) -> Unit = { _, _, _ -> },
    onProductImpression: (Int, String, RecommendationProductEntity) -> Unit = { _, _, _ -> },
    onGoodsImpression: (Int, String, RecommendationGoodsEntity) -> Unit = { _, _, _ -> },
    onVisibilityChanged: (Boolean) -> Unit = {}
) {
    // The header's tooltip is declared inside this box's content. The card is fixed at 283dp tall,
    // with 20dp vertical padding applied inside the background. The vertical scroll lets taller
    // content scroll inside that height. Changes in the card's visibility go to
    // onVisibilityChanged.
    HDSTooltipBox(
        content = {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .height(283.dp)
                    .background(cardBackground)
                    .padding(vertical = 20.dp)
                    .verticalScroll(rememberScrollState())
                    .trackVisibility(onVisibilityChanged = onVisibilityChanged)
            ) {
                Title(title = title, toolTip = toolTip)
                Spacer(modifier = Modifier.height(12.dp))
                ProductList(
                    products = products,
                    scrollState = scrollState,
                    toProductDetail = toProductDetail,
                    toGoodsDetail = toGoodsDetail,
                    onProductImpression = onProductImpression,
                    onGoodsImpression = onGoodsImpression,
                )
            }
        }
    )
}

/**
 * Header row with the title text and an info icon that opens the tooltip text when triggered.
 */
@Composable
private fun Title(
    title: String,
    toolTip: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = AppColors.Text.primary,
            style = AppTypography.headline1.toTextStyle().copy(
                lineHeightStyle = LineHeightStyle.Default.copy(mode = LineHeightStyle.Mode.Minimum)
            ),
        )

        // Remembered so the tooltip's state survives recomposition. The same instance must reach
        // the anchor, the trigger and HDSTooltip so they act on one tooltip.
        val tooltipState = remember { TooltipState() }

        // Modifier order matters here. The anchor is set on the full 24dp box. The trigger comes
        // after the 4dp padding, so it and the drawn icon get the inner 16dp area.
        Image(
            painter = painterResource(id = HDSIcon.GeneralIcon.InfoFill.getIconRes()),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .tooltipAnchor(tooltipState)
                .padding(4.dp)
                .tooltipTrigger(tooltipState),
            colorFilter = ColorFilter.tint(infoIconTint)
        )
        // Arguments are positional, so their order must match HDSTooltip's parameter list: the
        // text, the shared state, bottom placement, primary style, small size, a 0dp value and a
        // true flag.
        HDSTooltip(
            toolTip,
            tooltipState,
            TooltipConfig.Placement.Bottom,
            TooltipConfig.Style.Primary,
            TooltipConfig.Size.S,
            0.dp,
            true,
        )
    }
}

/**
 * One 120dp-wide tile, and the whole column is the click target. The rating row is always shown.
 * The price row appears only when a price is given.
 */
@Composable
fun ProductItem(
    category: HdsProductListItem.CategoryRow,
    imageUrl: String,
    brand: String,
    title: String,
    rating: Double,
    reviewCount: Int,
    modifier: Modifier = Modifier,
    label: String? = null,
    discountRate: Int? = null,
    price: Int? = null,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .width(120.dp)
            .clickable(onClick = onClick)
    ) {
        // A null label is passed on as an empty string, because the thumbnail takes a non-null
        // label.
        HdsProductListItem.ThumbnailImage(
            imageUrl = imageUrl,
            category = category,
            size = HdsProductListItem.ThumbnailSize.Regular,
            style = HdsProductListItem.ThumbnailStyle.OUTLINE,
            label = label ?: "",
        )
        ProductName(brand = brand, title = title)
        // The discount is drawn inside the price row, so a null price hides the discount as well,
        // even if a rate is given.
        if (price != null) {
            ProductPrice(
                price = price,
                discountRate = discountRate
            )
        }
        Rating(
            rating = rating,
            reviewCount = reviewCount
        )
    }
}

@Composable
private fun ProductName(
    brand: String,
    title: String,
    modifier: Modifier = Modifier,
) {
    // Brand and title are joined by one space, for example "Acme Shoe", and are cut with an
    // ellipsis after two lines.
    Text(
        modifier = modifier
            .padding(top = 8.dp),
        style = AppTypography.bold12.toTextStyle(AppColors.Text.primary),
        text = "$brand $title",
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}

@Composable
private fun ProductPrice(
    price: Int,
    modifier: Modifier = Modifier,
    discountRate: Int? = null,
    ) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Zero or negative rates are hidden. A rate of 15 is drawn as "15% " ahead of the price.
        if (discountRate != null && discountRate > 0) {
            Text(
                style = AppTypography.bold14.toTextStyle(AppColors.Text.highlight),
                text = "${discountRate}% ",
                )
        }
        // The integer format uses the default locale's grouping. For example, 12000 becomes
        // "12,000" in an English locale, and the currency unit text from resources follows it.
        Text(
            style = AppTypography.bold14.toTextStyle(AppColors.Text.primary),
            text = NumberFormat.getIntegerInstance().format(price),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            )
        Text(
            style = AppTypography.regular12.toTextStyle(AppColors.Text.primary),
            text = stringResource(id = R.string.price_unit_won),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            )
    }
}

@Composable
private fun Rating(
    rating: Double,
    reviewCount: Int,
    modifier: Modifier = Modifier,
) {
    // A rating of zero or below shows "-". Otherwise it is rounded to two decimals, so 4.5 becomes
    // "4.50". String.format uses the default locale, so the decimal separator can differ.
    val ratingAvg =
        if (rating <= 0) "-"
        else String.format("%.2f", rating)

    Row(
        modifier = modifier.padding(top = 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = HDSIcon.GeneralIcon.Score.getIconRes()),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = scoreIconTint
        )

        Text(
            text = ratingAvg,
            style = AppTypography.regular13.toTextStyle(AppColors.Text.secondary),
            modifier = Modifier.padding(start = 2.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The review count is grouped and put in parentheses, for example 1234 becomes "(1,234)".
        Text(
            text = "(${NumberFormat.getIntegerInstance().format(reviewCount)})",
            style = AppTypography.regular13.toTextStyle(AppColors.Text.secondary),
            modifier = Modifier.padding(start = 2.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Lays out the filtered entries in one horizontally scrolling row, driven by the scroll state
 * passed in.
 */
@Composable
private fun ProductList(
    products: List<RecommendationsEntity>,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    toProductDetail: (Int, String, RecommendationProductEntity) -> Unit = { _, _, _ -> },
    toGoodsDetail: (Int, String, RecommendationGoodsEntity) -> Unit = { _, _, _ -> },
    onProductImpression: (Int, String, RecommendationProductEntity) -> Unit = { _, _, _ -> },
    onGoodsImpression: (Int, String, RecommendationGoodsEntity) -> Unit = { _, _, _ -> },
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState),
    ) {
        // Keep only entries whose payload matches their type
        val filtered = products.filter { product ->
            when (product.type) {
                "product" -> product.productInfo != null
                "goods" -> product.goodsInfo != null
                else -> false
            }
        }

        // The index counts positions in the filtered list, not in the input list. Edge spacing
        // works out as follows. The first item gets a 20dp spacer in front, each item is followed
        // by 12dp, and the last item gets an extra 8dp, so the trailing gap is 12 + 8 = 20dp. An
        // empty filtered list draws no spacers at all.
        filtered.forEachIndexed { index, product ->
            if (index == 0) {
                Spacer(modifier = Modifier.size(20.dp))
            }

            when (product.type) {
                "product" -> {
                    // The key joins the id with the index, so a repeated id still gets a distinct
                    // key. For example, id 7 at positions 0 and 3 gives "7_0" and "7_3". The
                    // non-null assertions hold because the filter kept only product entries that
                    // have productInfo.
                    key("${product.productInfo!!.id}_$index") {
                        val productInfo = product.productInfo!!
                        // Price and discount come from the first element of prices. A null or
                        // empty list gives null, and then the price row is hidden.
                        ProductItem(
                            category = HdsProductListItem.CategoryRow.PRODUCT,
                            imageUrl = productInfo.imageUrl,
                            brand = productInfo.brand.name,
                            title = productInfo.name,
                            rating = productInfo.avgRatings,
                            reviewCount = productInfo.reviewCount,
                            modifier = Modifier.trackImpression(product) {
                                // The lambda re-reads the payload from the entry when it runs. It
                                // reports the item's position and the entry's title, not the
                                // product name.
                                onProductImpression(index, product.title, product.productInfo!!)
                            },
                            discountRate = productInfo.prices?.getOrNull(0)?.discountRate,
                            price = productInfo.prices?.getOrNull(0)?.price,
                            onClick = {
                                toProductDetail(index, product.title, product.productInfo!!)
                            }
                        )
                        // Gap after each tile, placed inside the key block so it belongs to that
                        // item.
                        Spacer(modifier = Modifier.size(12.dp))
                    }
                }

                "goods" -> {
                    // Same keying as for products. The goods payload is guaranteed non-null here
                    // by the filter.
                    key("${product.goodsInfo!!.id}_$index") {
                        val goodsInfo = product.goodsInfo!!
                        // Goods carry price and discount directly instead of in a price list. The
                        // label text is optional and becomes an empty string further down when it
                        // is missing.
                        ProductItem(
                            category = HdsProductListItem.CategoryRow.GOODS,
                            imageUrl = goodsInfo.imageUrl,
                            brand = goodsInfo.brand.name,
                            title = goodsInfo.name,
                            rating = goodsInfo.avgRatings,
                            reviewCount = goodsInfo.reviewCount,
                            modifier = Modifier.trackImpression(product) {
                                onGoodsImpression(index, product.title, product.goodsInfo!!)
                            },
                            label = goodsInfo.label?.text,
                            discountRate = goodsInfo.discountRate,
                            price = goodsInfo.price,
                            onClick = {
                                toGoodsDetail(index, product.title, product.goodsInfo!!)
                            }
                        )
                        Spacer(modifier = Modifier.size(12.dp))
                    }
                }
            }

            // Extra trailing spacer, only after the last item, which brings the end gap to 20dp.
            if (index == filtered.lastIndex) {
                Spacer(modifier = Modifier.size(8.dp))
            }
        }
    }
}

/**
 * With an empty list, the preview shows only the header and an empty row.
 */
@Preview
@Composable
private fun RecentlyViewedRecommendProductPreview() {
    RecentlyViewedRecommendProduct(
        title = "111",
        toolTip = "13244",
        products = listOf()
    )
}
