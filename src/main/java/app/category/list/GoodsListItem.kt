/*
 * Renders product rows for a category list with Jetpack Compose, each a thumbnail on the left and
 * a text column filling the rest of the width. NormalGoodsListItem builds the column from top to
 * bottom: optional badges, an optional recommendation line, name, rating, a price block, and
 * optional point-info and more-products rows. Each optional part has its own parameter check.
 * SampleGoodsListItem is a reduced variant with only the name and a sample-experience price row.
 * Both are stateless: all content comes from parameters, and the one callback, onMoreClick, goes
 * unchanged to the more-products button.
 */
package app.category.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeColors.background as Background
import app.ui.theme.ThemeColors
import designsystem.badge.HDSBadge
import designsystem.badge.BadgeEnums
import designsystem.productlist.LowestLimitedSpecial
import designsystem.productlist.BrandProductName
import designsystem.productlist.DiscountRate
import designsystem.productlist.HdsProductListItem
import designsystem.productlist.addInfoAnnotatedInColumn
import designsystem.productlist.shoppingCostInColumn
import designsystem.productlist.MoreProductsButton
import designsystem.productlist.Price
import designsystem.productlist.PriceColumn
import designsystem.productlist.Rate
import designsystem.productlist.ThumbnailImage
import designsystem.productlist.appendAddInfoText
import designsystem.productlist.pointInfoInColumn
import designsystem.productlist.SampleExperience
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

/**
 * 일반 상품 리스트 아이템
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun NormalGoodsListItem(
    thumbnailImageUrl: String,
    productName: String,
    rating: Float,
    reviewCount: Int,
    totalCount: Int,
    modifier: Modifier = Modifier,
    recommendText: String? = null,
    brandName: String = "",
    stampText: String = "",
    isSoldOut: Boolean = false,
    badges: List<String> = emptyList(),
    priceBadges: ImmutableList<HdsProductListItem.PriceBadges.BadgeType> = persistentListOf(),
    isLimited: Boolean = false,
    discountRate: Int = 0,
    points: Int = 0,
    discountAmount: Int = 0,
    moreProducts: MoreProducts? = null,
    onMoreClick: () -> Unit = {},
    adPurchaseId: Int = 0
) {
    // Vertical centering keeps the thumbnail level with the middle of the text column, so a tall
    // column with badges or a more-products button does not pin the thumbnail to the top.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The thumbnail's ad mark shows only for a positive `adPurchaseId`. Zero, the default,
        // leaves it off.
        HdsProductListItem.ThumbnailImage(
            thumbnail = thumbnailImageUrl,
            state = HdsProductListItem.ItemType.GOODS,
            type = HdsProductListItem.ImageSizeOption.SizedOption.Medium,
            outlineStyle = HdsProductListItem.OutlineStyle.NO_OUTLINE,
            stampText = stampText,
            isOutOfStock = isSoldOut,
            isAd = adPurchaseId > 0
        )

        // In the Row, fillMaxWidth makes the column take the width left after the thumbnail, and
        // the 12dp start padding separates the two.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 12.dp)
        ) {
            // The badge row and its 8dp spacer are skipped together, so an empty list leaves no
            // gap above the recommendation line or the name.
            if (badges.isNotEmpty()) {
                // Badges that don't fit on one line wrap to the next, with 4dp between them in
                // both directions.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Every badge gets the same small, deep red capsule style, whatever its text.
                    badges.forEach { badge ->
                        HDSBadge(
                            text = badge,
                            size = BadgeEnums.BadgeSize.S,
                            shape = BadgeEnums.BadgeShape.CAPSULE,
                            color = BadgeEnums.BadgeColor.DEEP_RED
                        )
                    }
                }
                RowSpacing(Spacing.SPACING_8)
            }

            // isNullOrBlank skips null, empty and whitespace-only text, so " " shows nothing.
            // Inside the block, recommendText is smart-cast to a non-null String.
            if (!recommendText.isNullOrBlank()) {
                // 아이콘 + 강조 텍스트
                HdsProductListItem.Defaults.addInfoAnnotatedInColumn(
                    annotatedText = buildAnnotatedString {
                        // The same accent color is used for this text and for the icon tint below,
                        // so the two always match.
                        appendAddInfoText(recommendText, ThemeColors.SurfaceColors.accent, true)
                    },
                    iconResId = HDSIcon.GeneralIcon.SmileFill.iconRes,
                    iconTint = ColorFilter.tint(ThemeColors.SurfaceColors.accent)
                )
                // This 4dp gap exists only when the recommendation line is shown.
                RowSpacing(Spacing.SPACING_4)
            }
            // The name and the rating have no guard, so they appear on every item, unlike the
            // optional blocks around them.
            HdsProductListItem.BrandProductName(
                productName = productName,
                modifier = Modifier.fillMaxWidth(),
                brandName = brandName
            )
            HdsProductListItem.Rate(
                score = rating,
                reviewCount = reviewCount
            )
            // The price block holds up to two FlowRows. The upper row appears only with a price
            // badge or a positive discount rate, and the lower row always shows the sale price.
            HdsProductListItem.PriceColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp)
                    .wrapContentHeight()
            ) {
                // 가격 뱃지 + 할인 전 가격
                if (priceBadges.isNotEmpty() || discountRate > 0) {
                    // With no price badges and a discountRate of 0, this row is skipped and only
                    // the sale-price row remains. With a discountRate of 10, it appears even when
                    // there are no badges.
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalArrangement = Arrangement.spacedBy(0.dp)
                    ) {
                        // This call receives the list whenever the row exists, including an empty
                        // list when the row is present only because of a positive discount. What
                        // it draws in that case is decided by LowestLimitedSpecial.
                        HdsProductListItem.PriceBadges.LowestLimitedSpecial(
                            priceBadges,
                            Modifier.align(Alignment.CenterVertically)
                        )
                        // The CONSUMER-type price is taken from points and shown only for a
                        // positive rate, so a zero or negative discountRate hides it.
                        if (discountRate > 0) {
                            HdsProductListItem.Price(
                                price = points,
                                type = HdsProductListItem.PriceType.CONSUMER,
                                modifier = Modifier.align(Alignment.CenterVertically)
                            )
                        }
                    }
                }
                // 할인율 + 판매가
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalArrangement = Arrangement.spacedBy(0.dp)
                ) {
                    // This uses the same discountRate > 0 test as the consumer price above, so the
                    // rate badge and that price appear or disappear together.
                    if (discountRate > 0) {
                        HdsProductListItem.PriceBadges.DiscountRate(
                            discountRate,
                            Modifier.align(Alignment.CenterVertically)
                        )
                    }
                    // totalCount is always drawn as the DISCOUNT-type price, whether or not a
                    // discount is set.
                    HdsProductListItem.Price(
                        price = totalCount,
                        type = HdsProductListItem.PriceType.DISCOUNT,
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                    // When isLimited is true, shoppingCostInColumn receives the constant 0, and no
                    // parameter feeds that value.
                    if (isLimited) {
                        HdsProductListItem.Defaults.shoppingCostInColumn(
                            0,
                            Modifier.align(Alignment.CenterVertically)
                        )
                    }
                }
            }
            // discountAmount feeds the point-info row, which appears 2dp below the price block
            // only for a positive value.
            if (discountAmount > 0) {
                HdsProductListItem.Defaults.pointInfoInColumn(
                    point = discountAmount,
                    modifier = Modifier.padding(top = 2.dp)
                )
            }
            // Smart cast makes moreProducts non-null here. orEmpty hands the button a non-null
            // String for the thumbnail.
            if (moreProducts != null) {
                HdsProductListItem.MoreProductsButton(
                    thumbnail = moreProducts.thumbnailImageUrl.orEmpty(),
                    count = moreProducts.count,
                    modifier = Modifier.padding(top = 12.dp),
                    onClick = onMoreClick
                )
            }
        }
    }
}

/**
 * The preview stacks three items on the theme background, with 20dp padding and 20dp between
 * items, so the full, sample and recommendation variants can be compared.
 */
@Preview
@Composable
fun PreviewGoodsListItem() {
    Column(
        modifier = Modifier
            .background(Background)
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // Traced through the code, discountRate 10 with two badges shows the badges and a consumer
        // price of 12345 in the upper row. The lower row shows the 10 rate badge, the 12345 sale
        // price and the shopping cost, because isLimited is true. discountAmount 1234 adds the
        // point row, and isSoldOut marks the thumbnail out of stock.
        NormalGoodsListItem(
            thumbnailImageUrl = "https://i.pinimg.com/736x/30/1d/d7/301dd7919b7f45601d34231d5e69806f.jpg",
            productName = "제품명/상품명은 최대 두줄까지 표현되며 그 이상은 말줄임으로 표현합니다",
            rating = 4.9f,
            reviewCount = 1234,
            totalCount = 12345,
            brandName = "브랜드명",
            stampText = "https://cdn.example/sample/ptamp_horizontal.png",
            isSoldOut = true,
            badges = listOf("only스토어", "1+1"),
            priceBadges = persistentListOf(
                HdsProductListItem.PriceBadges.BadgeType.LIMITED,
                HdsProductListItem.PriceBadges.BadgeType.LOWEST
            ),
            isLimited = true,
            discountRate = 10,
            points = 12345,
            discountAmount = 1234
        )

        // A price of 0 still renders, showing the sample-experience badge next to a price of 0.
        SampleGoodsListItem(
            thumbnailImageUrl = "https://i.pinimg.com/736x/30/1d/d7/301dd7919b7f45601d34231d5e69806f.jpg",
            productName = "제품명/상품명은 최대 두줄까지 표현되며 그 이상은 말줄임으로 표현합니다",
            price = 0
        )

        // recommendText adds the icon line between the badges and the name. moreProducts with a
        // count of 8 and an empty thumbnail shows the button. discountAmount keeps its default of
        // 0, so no point row appears.
        NormalGoodsListItem(
            thumbnailImageUrl = "https://i.pinimg.com/736x/30/1d/d7/301dd7919b7f45601d34231d5e69806f.jpg",
            productName = "제품명/상품명은 최대 두줄까지 표현되며 그 이상은 말줄임으로 표현합니다",
            rating = 4.9f,
            reviewCount = 1234,
            totalCount = 12345,
            recommendText = "추천 사유 텍스트",
            brandName = "브랜드명",
            stampText = "https://cdn.example/sample/ptamp_horizontal.png",
            isSoldOut = true,
            badges = listOf("only스토어", "1+1"),
            priceBadges = persistentListOf(
                HdsProductListItem.PriceBadges.BadgeType.LIMITED,
                HdsProductListItem.PriceBadges.BadgeType.LOWEST
            ),
            isLimited = true,
            discountRate = 10,
            points = 12345,
            moreProducts = MoreProducts(
                thumbnailImageUrl = "",
                count = 8
            )
        )
    }
}

/**
 * 샘플 리스트 아이템
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SampleGoodsListItem(
    thumbnailImageUrl: String,
    productName: String,
    price: Int,
    modifier: Modifier = Modifier,
    brandName: String = "",
    stampText: String = "",
    isSoldOut: Boolean = false,
) {
    // The outer Row and thumbnail settings match NormalGoodsListItem, but this variant has no
    // badges, rating, recommendation or click callback. The modifier applies only to this Row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No `isAd` is passed, so the sample thumbnail never shows the ad mark.
        HdsProductListItem.ThumbnailImage(
            thumbnail = thumbnailImageUrl,
            state = HdsProductListItem.ItemType.GOODS,
            type = HdsProductListItem.ImageSizeOption.SizedOption.Medium,
            outlineStyle = HdsProductListItem.OutlineStyle.NO_OUTLINE,
            stampText = stampText,
            isOutOfStock = isSoldOut
        )
        // The 12dp start padding matches the normal item, so the text columns line up when both
        // variants appear in one list.
        Column(modifier = Modifier.fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 12.dp)) {
            HdsProductListItem.BrandProductName(
                productName = productName,
                modifier = Modifier.fillMaxWidth(),
                brandName = brandName
            )
            // This single FlowRow has no condition: the sample-experience badge always comes
            // before the price.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp)
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalArrangement = Arrangement.spacedBy(0.dp)
            ) {
                HdsProductListItem.PriceBadges.SampleExperience(
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
                // The price uses the DISCOUNT type, the same style as the sale price in the normal
                // item.
                HdsProductListItem.Price(
                    price = price,
                    type = HdsProductListItem.PriceType.DISCOUNT,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
            }
        }
    }
}
