/*
 * Builds one product row for a category list from plain values and design-system pieces, and
 * previews it in five variants. ProductListItem places the thumbnail beside a column that stacks,
 * top to bottom: optional recommendation and award lines, a discontinued badge, brand and product
 * name, rating, a price block with points, one clipped line of keyword badges and a more-products
 * button. The arguments alone decide which pieces appear on each composition, since the composable
 * keeps no state of its own. The only callback, onClick, reaches the design system through the
 * more-products button.
 */
package app.category.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import app.enums.ViewEnums
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import designsystem.badge.BadgeEnums
import designsystem.badge.HDSBadge
import designsystem.badge.HDSBadgeSizes
import designsystem.productlist.HdsProductListItem
import designsystem.productlist.BrandProductName
import designsystem.productlist.MoreProductsButton
import designsystem.productlist.PriceColumn
import designsystem.productlist.Price
import designsystem.productlist.Rate
import designsystem.productlist.ThumbnailImage
import designsystem.productlist.DiscountRate
import designsystem.productlist.Regular
import designsystem.productlist.capacityInColumn
import designsystem.productlist.addInfoAnnotatedInColumn
import designsystem.productlist.pointInfoInColumn
import designsystem.productlist.appendAddInfoText
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import divider.Divider

/**
 * Stacks five sample rows with thin dividers between them, so each branch of the price block and
 * the optional header lines can be checked side by side.
 */
@Preview
@Composable
fun PreviewProductListItem() {
    // The column fills the width on the theme's surface colour, so each row's 20.dp padding and
    // the dividers' inset show against it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialColors.surface()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This row has no price, capacity or discountRate, so shouldShowPrice is false. The whole
        // price block, including any point line, is skipped and the row goes from the rating to
        // the more-products button.
        ProductListItem(
            thumbnailImageUrl = "https://i.pinimg.com/736x/30/1d/d7/301dd7919b7f45601d34231d5e69806f.jpg",
            productName = "제품명/상품명은 최대 두줄까지 표현되며 그 이상은 말줄임으로 표현합니다",
            rating = 4.9f,
            reviewCount = 1234,
            modifier = Modifier.padding(20.dp),
            brandName = "브랜드명",
            moreProducts = MoreProducts(
                thumbnailImageUrl = null,
                count = 3
            )
        )
        // Dividers are inset 20.dp horizontally to line up with the rows' own 20.dp padding.
        Divider(
            thickness = ViewEnums.Thickness.THIN,
            orientation = ViewEnums.Orientation.HORIZONTAL,
            modifier = Modifier.padding(horizontal = 20.dp)
        )
        // A price of 0 counts as absent, but the non-blank capacity still makes shouldShowPrice
        // true. The regular branch therefore draws the Regular badge, the "-" placeholder and
        // "100ml".
        ProductListItem(
            thumbnailImageUrl = "https://i.pinimg.com/736x/30/1d/d7/301dd7919b7f45601d34231d5e69806f.jpg",
            productName = "제품명/상품명은 최대 두줄까지 표현되며 그 이상은 말줄임으로 표현합니다",
            rating = 4.9f,
            reviewCount = 1234,
            modifier = Modifier.padding(20.dp),
            brandName = "브랜드명",
            price = 0,
            capacity = "100ml",
            moreProducts = MoreProducts(
                thumbnailImageUrl = null,
                count = 3
            )
        )
        Divider(
            thickness = ViewEnums.Thickness.THIN,
            orientation = ViewEnums.Orientation.HORIZONTAL,
            modifier = Modifier.padding(horizontal = 20.dp)
        )
        // Regular branch with a real price and no moreProducts. Because discountRate and
        // moreProducts are both null, this is the shape where isDiscontinued = true would add the
        // discontinued badge.
        ProductListItem(
            thumbnailImageUrl = "https://i.pinimg.com/736x/30/1d/d7/301dd7919b7f45601d34231d5e69806f.jpg",
            productName = "제품명/상품명은 최대 두줄까지 표현되며 그 이상은 말줄임으로 표현합니다",
            rating = 4.9f,
            reviewCount = 1234,
            modifier = Modifier.padding(20.dp),
            brandName = "브랜드명",
            price = 100000,
            capacity = "100ml"
        )
        Divider(
            thickness = ViewEnums.Thickness.THIN,
            orientation = ViewEnums.Orientation.HORIZONTAL,
            modifier = Modifier.padding(horizontal = 20.dp)
        )
        // Discount branch: discountRate 100000 is drawn as the DISCOUNT-typed price, originalPrice
        // 10 as the DiscountRate badge value, and unit beside them. Point 1000 appears under the
        // block, and the first badge is highlighted.
        ProductListItem(
            thumbnailImageUrl = "https://i.pinimg.com/736x/30/1d/d7/301dd7919b7f45601d34231d5e69806f.jpg",
            productName = "제품명/상품명은 최대 두줄까지 표현되며 그 이상은 말줄임으로 표현합니다",
            rating = 0.0f,
            reviewCount = 0,
            modifier = Modifier.padding(20.dp),
            brandName = "브랜드명",
            discountRate = 100000,
            unit = "100ml",
            originalPrice = 10,
            point = 1000,
            badges = listOf(
                RalreVelBadge(
                    isHighlight = true,
                    name = "촉촉한"
                ), RalreVelBadge(
                    isHighlight = false,
                    name = "부드러운"
                ), RalreVelBadge(
                    isHighlight = false,
                    name = "끈적하지않은"
                )
            ),
            moreProducts = MoreProducts(
                thumbnailImageUrl = null,
                count = 3
            )
        )
        Divider(
            thickness = ViewEnums.Thickness.THIN,
            orientation = ViewEnums.Orientation.HORIZONTAL,
            modifier = Modifier.padding(horizontal = 20.dp)
        )
        // The same discount row without point, plus both header lines. The recommendation line
        // with its icon and the award line each add a SPACING_4 gap above the brand name.
        ProductListItem(
            thumbnailImageUrl = "https://i.pinimg.com/736x/30/1d/d7/301dd7919b7f45601d34231d5e69806f.jpg",
            productName = "제품명/상품명은 최대 두줄까지 표현되며 그 이상은 말줄임으로 표현합니다",
            rating = 0.0f,
            reviewCount = 0,
            modifier = Modifier.padding(20.dp),
            recommendationReason = "추천 사유 텍스트",
            awardInfo = "랭킹/수상 정보",
            brandName = "브랜드명",
            discountRate = 100000,
            unit = "100ml",
            originalPrice = 10,
            badges = listOf(
                RalreVelBadge(
                    isHighlight = true,
                    name = "촉촉한"
                ), RalreVelBadge(
                    isHighlight = false,
                    name = "부드러운"
                ), RalreVelBadge(
                    isHighlight = false,
                    name = "끈적하지않은"
                )
            ),
            moreProducts = MoreProducts(
                thumbnailImageUrl = null,
                count = 3
            )
        )
    }
}

/**
 * Renders one product row: thumbnail on the left, text column on the right. Null and blank strings
 * count as absent for recommendationReason, awardInfo, unit and capacity. Zero or negative price,
 * originalPrice and point also count as absent. adPurchaseId only affects the thumbnail.
 */
@Composable
fun ProductListItem(
    thumbnailImageUrl: String,
    productName: String,
    rating: Float,
    reviewCount: Int,
    modifier: Modifier = Modifier,
    recommendationReason: String? = null,
    awardInfo: String? = null,
    isDiscontinued: Boolean = false,
    brandName: String = "",
    price: Int? = null,
    capacity: String? = null,
    discountRate: Int? = null,
    unit: String? = null,
    originalPrice: Int? = null,
    point: Int? = null,
    badges: List<RalreVelBadge> = emptyList(),
    moreProducts: MoreProducts? = null,
    onClick: () -> Unit = {},
    adPurchaseId: Int = 0,
) {
    // Vertical centring keeps the thumbnail in the middle when the text column grows taller than
    // it, for example with both header lines and badges.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The ad mark shows only for a positive adPurchaseId. The default 0 and negative ids give
        // false.
        HdsProductListItem.ThumbnailImage(
            thumbnail = thumbnailImageUrl,
            state = HdsProductListItem.ItemType.PRODUCT,
            type = HdsProductListItem.ImageSizeOption.SizedOption.Medium,
            outlineStyle = HdsProductListItem.OutlineStyle.NO_OUTLINE,
            isAd = adPurchaseId > 0
        )

        // The 12.dp start padding is the only gap between thumbnail and text, and fillMaxWidth
        // lets the column take whatever width the thumbnail leaves.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 추천 사유
            if (!recommendationReason.isNullOrBlank()) {
                // The text is built as an AnnotatedString because addInfoAnnotatedInColumn takes
                // styled text rather than a plain String.
                val text = buildAnnotatedString {
                    // Unlike the award line, this call passes true as the third argument; both
                    // lines use the same surface text colour.
                    appendAddInfoText(recommendationReason, ThemeColors.SurfaceColors.textColor(), true)
                }
                // Only the recommendation line passes an icon, tinted with the same surface text
                // colour as its text.
                HdsProductListItem.Defaults.addInfoAnnotatedInColumn(
                    annotatedText = text,
                    iconResId = HDSIcon.GeneralIcon.SmileFill.iconRes,
                    iconTint = ColorFilter.tint(ThemeColors.SurfaceColors.textColor())
                )
                // The spacer sits inside the if, so an absent line leaves no gap behind it; the
                // award line below follows the same rule.
                RowSpacing(spacing = Spacing.SPACING_4)
            }
            // 순위 정보
            if (!awardInfo.isNullOrBlank()) {
                val text = buildAnnotatedString {
                    // The third argument is left at its default here, which is the one difference
                    // from the recommendation text.
                    appendAddInfoText(awardInfo, ThemeColors.SurfaceColors.textColor())
                }
                HdsProductListItem.Defaults.addInfoAnnotatedInColumn(
                    annotatedText = text
                )
                RowSpacing(spacing = Spacing.SPACING_4)
            }

            // 단종
            if (isDiscontinued && discountRate == null && moreProducts == null) {
                // The badge shows only when isDiscontinued is true and the row has neither a
                // discountRate nor moreProducts. With either of those set, isDiscontinued has no
                // visible effect.
                HDSBadge(
                    shape = BadgeEnums.BadgeShape.RECTANGLE,
                    size = BadgeEnums.BadgeSize.S,
                    color = BadgeEnums.BadgeColor.DEEP_GRAY,
                    text = "단종"
                )
                RowSpacing(spacing = Spacing.SPACING_4)
            }

            // 브랜드명
            // 상품명

            HdsProductListItem.BrandProductName(
                productName = productName,
                modifier = Modifier.fillMaxWidth(),
                brandName = brandName
            )

            // 리뷰 별점
            HdsProductListItem.Rate(score = rating, reviewCount = reviewCount)

            // 가격 및 용량
            val shouldShowPrice =
                discountRate != null ||
                        (price != null && price > 0) ||
                        (capacity != null && capacity.isNotBlank())
            // shouldShowPrice is true for any non-null discountRate (including 0), for a price
            // above 0, or for a non-blank capacity. The point line is checked only inside this
            // block, so point 500 with none of those three shows nothing.
            if (shouldShowPrice) {
                HdsProductListItem.PriceColumn(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .wrapContentHeight()
                ) {
                    // FlowRow wraps the badge, price and capacity onto a new line when the column
                    // is too narrow, with 2.dp between items and no vertical gap.
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalArrangement = Arrangement.spacedBy(0.dp)
                    ) {
                        // A non-null discountRate selects the discount layout, which reads unit
                        // and originalPrice and ignores price and capacity. The else branch reads
                        // price and capacity and ignores unit and originalPrice.
                        if (discountRate != null) {
                            if (originalPrice != null && originalPrice > 0) {
                                // originalPrice is what is passed as the badge's discount value.
                                // The badge is dropped when originalPrice is null or not above 0,
                                // leaving just the price.
                                HdsProductListItem.PriceBadges.DiscountRate(
                                    discount = originalPrice,
                                    modifier = Modifier
                                        .align(Alignment.CenterVertically)
                                )
                            }
                            // discountRate is the number shown here, typed as a DISCOUNT price for
                            // the design system.
                            HdsProductListItem.Price(
                                price = discountRate,
                                type = HdsProductListItem.PriceType.DISCOUNT,
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                            )
                            if (!unit.isNullOrBlank()) {
                                // Unit goes through the same capacity component that the regular
                                // branch uses for capacity.
                                HdsProductListItem.Defaults.capacityInColumn(
                                    capacity = unit,
                                    modifier = Modifier.align(Alignment.CenterVertically),
                                )
                            }
                        } else {
                            // The Regular badge appears even when there is no usable price, so
                            // this layout always starts with a label before the amount or
                            // placeholder.
                            HdsProductListItem.PriceBadges.Regular(
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                            )
                            if (price != null && price > 0) {
                                HdsProductListItem.Price(
                                    price = price,
                                    type = HdsProductListItem.PriceType.REGULAR,
                                    modifier = Modifier
                                        .align(Alignment.CenterVertically)
                                )
                            } else {
                                // A null, zero or negative price falls back to the "-" string.
                                // This branch is reached only when capacity is non-blank, because
                                // otherwise shouldShowPrice would be false.
                                HdsProductListItem.Price(
                                    price = "-",
                                    type = HdsProductListItem.PriceType.REGULAR,
                                    modifier = Modifier
                                        .align(Alignment.CenterVertically)
                                )
                            }
                            // Capacity is placed after the price or placeholder, and a blank
                            // string draws nothing here.
                            if (!capacity.isNullOrBlank()) {
                                HdsProductListItem.Defaults.capacityInColumn(
                                    capacity = capacity,
                                    modifier = Modifier
                                        .align(Alignment.CenterVertically)
                                )
                            }
                        }
                    }
                }

                // The point line sits below the FlowRow but inside the price block, and its 2.dp
                // top padding keeps it close to the price line.
                if (point != null && point > 0) {
                    HdsProductListItem.Defaults.pointInfoInColumn(
                        point = point,
                        modifier = Modifier
                            .padding(top = 2.dp)
                    )
                }
            }
            // An empty list draws nothing, including the 4.dp top padding.
            if (badges.isNotEmpty()) {
                // The row height is fixed to one size-M badge and clipped, so badges that wrap
                // onto a second line are cut off rather than growing the row. How many fit depends
                // on the available width and the length of each name.
                val badgeHeight = HDSBadgeSizes().dpForSize(BadgeEnums.BadgeSize.M)
                FlowRow(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .height(badgeHeight)
                        .clipToBounds(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Badges keep list order, and each one's colour depends only on its
                    // isHighlight flag.
                    badges.forEach { badge ->
                        val badgeColor = if (badge.isHighlight) {
                            BadgeEnums.BadgeColor.LIGHT_MINT
                        } else {
                            BadgeEnums.BadgeColor.LIGHT_GRAY
                        }
                        // Size M here must match the size used for badgeHeight, or the clipped row
                        // would cut or pad the badges.
                        HDSBadge(
                            shape = BadgeEnums.BadgeShape.RECTANGLE,
                            size = BadgeEnums.BadgeSize.M,
                            color = badgeColor,
                            text = badge.name
                        )
                    }
                }
            }

            // 다른 상품 더보기
            if (moreProducts != null) {
                // A null thumbnail URL is passed as an empty string. onClick is wired only to this
                // button, and the Row itself has no click handler. With moreProducts null, onClick
                // is never used.
                HdsProductListItem.MoreProductsButton(
                    thumbnail = moreProducts.thumbnailImageUrl ?: "",
                    count = moreProducts.count,
                    modifier = Modifier.padding(top = 12.dp),
                    onClick = onClick
                )
            }
        }
    }
}
