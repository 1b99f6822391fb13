/*
 * Lays out one product card for a grid as a single centred column: thumbnail, an optional badge
 * row, brand and name, rating, then a price row. Every value arrives as a parameter and is passed
 * straight down to design-system pieces, so the composable holds no state of its own. Optional
 * content is turned off by the defaults: an empty badge list drops the badge row and its spacer,
 * and a discount of zero or less drops the discount figure.
 */
package app.rentaria

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import designsystem.badge.HDSBadge
import designsystem.badge.BadgeEnums
import designsystem.productlist.BrandProductName
import designsystem.productlist.HdsProductListItem
import designsystem.productlist.Price
import designsystem.productlist.PriceColumn
import designsystem.productlist.Rate
import designsystem.productlist.ThumbnailImage
import designsystem.productlist.DiscountRate
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun GoodsGridItem(
    thumbnailImageUrl: String,
    productName: String,
    rating: Float,
    reviewCount: Int,
    price: Int,
    modifier: Modifier = Modifier,
    brandName: String = "",
    stampText: String = "",
    isSoldOut: Boolean = false,
    badges: List<String> = emptyList(),
    discountPercent: Int = 0,
) {
    // The caller's modifier is applied first, then full width and content height, so the grid cell
    // decides how wide the card is.
    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The sold-out flag is passed to the thumbnail as its out-of-stock state, and the stamp
        // text is passed on unchanged.
        HdsProductListItem.ThumbnailImage(
            thumbnail = thumbnailImageUrl,
            state = HdsProductListItem.ItemType.GOODS,
            type = HdsProductListItem.ImageSizeOption.SizedOption.Large,
            outlineStyle = HdsProductListItem.OutlineStyle.OUTLINE,
            stampText = stampText,
            isOutOfStock = isSoldOut,
        )
        RowSpacing(spacing = Spacing.SPACING_8)
        // The spacer after the badges sits inside this check, so an empty list leaves only the
        // single 8-step gap under the image.
        if (badges.isNotEmpty()) {
            // FlowRow wraps badges onto new lines with 4dp gaps in both directions, so a narrow
            // cell does not clip them.
            FlowRow(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Badges are drawn in list order with the same capsule shape, small size and deep
                // red colour, and a duplicate entry is shown twice.
                badges.forEach { badge ->
                    HDSBadge(
                        shape = BadgeEnums.BadgeShape.CAPSULE,
                        size = BadgeEnums.BadgeSize.S,
                        color = BadgeEnums.BadgeColor.DEEP_RED,
                        text = badge,
                    )
                }
            }
            RowSpacing(spacing = Spacing.SPACING_8)
        }
        HdsProductListItem.BrandProductName(
            productName = productName,
            modifier = Modifier.fillMaxWidth(),
            brandName = brandName,
        )
        HdsProductListItem.Rate(
            score = rating,
            reviewCount = reviewCount,
        )
        HdsProductListItem.PriceColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
                .wrapContentHeight(),
        ) {
            // The discount and the price share one wrapping row with 2dp between them, and each is
            // centred vertically so items of different heights line up.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalArrangement = Arrangement.spacedBy(0.dp),
            ) {
                // For example, a value of 15 shows a 15 discount rate before the price, while 0 or
                // -5 shows the price alone.
                if (discountPercent > 0) {
                    HdsProductListItem.PriceBadges.DiscountRate(
                        discount = discountPercent,
                        modifier = Modifier.align(Alignment.CenterVertically),
                    )
                }
                HdsProductListItem.Price(
                    price = price,
                    type = HdsProductListItem.PriceType.DISCOUNT,
                    modifier = Modifier.align(Alignment.CenterVertically),
                )
            }
        }
    }
}
