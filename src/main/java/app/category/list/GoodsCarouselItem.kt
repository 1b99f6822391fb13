/*
 * Renders one product card as a single Compose column: a thumbnail, then an optional badge row, an
 * optional review line, the brand and product name, a price block and an optional point line.
 * Every value arrives through parameters, and nothing is remembered between recompositions, so the
 * card always redraws from its inputs alone. Each optional section is gated by a simple check (an
 * empty list, blank text, a zero value or false), so a caller hides a section by leaving that
 * parameter at its default. The preview below calls it with every section switched on at a fixed
 * width.
 */
package app.category.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeColors
import designsystem.badge.BadgeEnums
import designsystem.badge.HDSBadge
import designsystem.productlist.BrandProductName
import designsystem.productlist.HdsProductListItem
import designsystem.productlist.PriceColumn
import designsystem.productlist.ThumbnailImage
import designsystem.productlist.addInfoAnnotatedInColumn
import designsystem.productlist.appendAddInfoText
import designsystem.productlist.DiscountRate
import designsystem.productlist.LowestLimitedSpecial
import designsystem.productlist.pointInfoInColumn
import designsystem.productlist.shoppingCostInColumn
import designsystem.productlist.Price
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

@Composable
fun GoodsCarouselItem(
    thumbnailImageUrl: String,
    productName: String,
    discountPrice: Int,
    modifier: Modifier = Modifier,
    brandName: String = "",
    stampText: String = "",
    isOutOfStock: Boolean = false,
    badges: List<String> = emptyList(),
    reviewText: String? = null,
    priceBadges: ImmutableList<HdsProductListItem.PriceBadges.BadgeType> = persistentListOf(),
    showShippingCost: Boolean = false,
    discountPercent: Int = 0,
    consumerPrice: Int = 0,
    point: Int = 0,
) {
    // The caller's modifier is applied before fillMaxWidth, so a size the caller sets (the
    // preview's 132 dp width) limits how wide the column fills.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // The stamp overlay and the out-of-stock state are both drawn by the thumbnail component,
        // not by this function.
        HdsProductListItem.ThumbnailImage(
            thumbnail = thumbnailImageUrl,
            state = HdsProductListItem.ItemType.GOODS,
            type = HdsProductListItem.ImageSizeOption.NoSize,
            outlineStyle = HdsProductListItem.OutlineStyle.OUTLINE,
            stampText = stampText,
            isOutOfStock = isOutOfStock,
        )
        // Each spacer after an optional section sits inside that section's if block, so a hidden
        // section leaves no empty gap in the column.
        RowSpacing(spacing = Spacing.SPACING_8)
        if (badges.isNotEmpty()) {
            // When the badges are wider than the card, they wrap onto new lines with 4 dp gaps
            // both across and down.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Every badge has the same capsule shape, small size and deep red color, so only
                // its text varies from one entry to the next.
                badges.forEach { badgeText ->
                    HDSBadge(
                        shape = BadgeEnums.BadgeShape.CAPSULE,
                        size = BadgeEnums.BadgeSize.S,
                        color = BadgeEnums.BadgeColor.DEEP_RED,
                        text = badgeText
                    )
                }
            }
            RowSpacing(spacing = Spacing.SPACING_8)
        }
        // isNullOrBlank hides the review line for null, empty or whitespace-only text, so a value
        // such as "  " shows neither the line nor its 4 dp spacer.
        if (!reviewText.isNullOrBlank()) {
            val annotatedReviewText = buildAnnotatedString {
                appendAddInfoText(reviewText, ThemeColors.SurfaceColors.accentColor(), true)
            }
            // The smile icon is tinted with the same accent color as the review text.
            HdsProductListItem.Defaults.addInfoAnnotatedInColumn(
                annotatedText = annotatedReviewText,
                iconResId = HDSIcon.GeneralIcon.SmileFill.getIconRes(),
                iconTint = ColorFilter.tint(ThemeColors.SurfaceColors.accentColor()),
            )
            RowSpacing(spacing = Spacing.SPACING_4)
        }
        HdsProductListItem.BrandProductName(
            productName = productName,
            brandName = brandName,
            modifier = Modifier.fillMaxWidth(),
        )
        HdsProductListItem.PriceColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
                .wrapContentHeight(),
        ) {
            // The upper row appears when there is at least one price badge or a positive discount.
            // In the preview, with two badges and discountPercent 10, this row shows the badges
            // and then the consumer price.
            if (priceBadges.isNotEmpty() || discountPercent > 0) {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalArrangement = Arrangement.spacedBy(0.dp),
                ) {
                    HdsProductListItem.PriceBadges.LowestLimitedSpecial(
                        priceBadges,
                        modifier = Modifier.align(Alignment.CenterVertically),
                    )
                    // The consumer price shows only alongside a discount. A consumerPrice value
                    // given with discountPercent 0 is never displayed.
                    if (discountPercent > 0) {
                        HdsProductListItem.Price(
                            price = consumerPrice,
                            type = HdsProductListItem.PriceType.CONSUMER,
                            modifier = Modifier.align(Alignment.CenterVertically),
                        )
                    }
                }
            }
            // The lower row is always drawn, so discountPrice is the one price that every card
            // shows. When there is a discount, the rate comes before it, so 10 and 12345 appear
            // side by side.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalArrangement = Arrangement.spacedBy(0.dp),
            ) {
                if (discountPercent > 0) {
                    HdsProductListItem.PriceBadges.DiscountRate(
                        discount = discountPercent,
                        modifier = Modifier.align(Alignment.CenterVertically),
                    )
                }
                HdsProductListItem.Price(
                    price = discountPrice,
                    type = HdsProductListItem.PriceType.DISCOUNT,
                    modifier = Modifier.align(Alignment.CenterVertically),
                )
                // The shipping-cost element is passed a fixed threshold of 0 rather than a
                // per-product value.
                if (showShippingCost) {
                    HdsProductListItem.Defaults.shoppingCostInColumn(
                        freeShippingThreshold = 0,
                        modifier = Modifier.align(Alignment.CenterVertically),
                    )
                }
            }
        }
        // The point line appears only for a positive value. Zero and negative points hide it
        // entirely.
        if (point > 0) {
            HdsProductListItem.Defaults.pointInfoInColumn(
                point = point,
                modifier = Modifier.padding(top = 2.dp),
            )
        }
    }
}

/**
 * The preview sets every optional parameter so that all sections render at once, inside a 132 dp
 * wide card.
 */
@Preview
@Composable
fun GoodsCarouselItemPreview() {
    // These two entries fill the capsule badge row in the preview. Because the list is not empty,
    // the preview draws that row.
    val badgeList = listOf("only마켓", "1+1")
    GoodsCarouselItem(
        thumbnailImageUrl = "https://i.pinimg.com/736x/30/1d/d7/301dd7919b7f45601d34231d5e69806f.jpg",
        brandName = "브랜드명",
        productName = "제품명/상품명은 최대 두줄까지 표현되며 그 이상은 말줄임으로 표현합니다",
        stampText = "https://postfiles.pstatic.net/MjAyMzA0MDVfMTUz/MDAxNjgwNjY0ODk4Nzgy.YaJzLg1EIynvlGAh8Fuwcl02jLLsrRh0o1r2RfmH6q0g.a7-pPsbSAxTXPCZEj5KQk-IUcgMhd-S6y1p-wb48qUwg.PNG.sampleuser/ptamp_horizontal.png",
        isOutOfStock = true,
        badges = badgeList,
        priceBadges = persistentListOf(
            HdsProductListItem.PriceBadges.BadgeType.LIMITED,
            HdsProductListItem.PriceBadges.BadgeType.LOWEST,
        ),
        showShippingCost = true,
        discountPercent = 10,
        discountPrice = 12345,
        consumerPrice = 12345,
        point = 1234,
        modifier = Modifier.width(132.dp),
    )
}
