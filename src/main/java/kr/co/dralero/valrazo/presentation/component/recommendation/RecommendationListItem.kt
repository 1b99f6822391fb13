/*
 * Renders one recommendation entry as a vertical card in Compose. RecommendationListItem chooses a
 * layout by item.isProduct. RecommendationProductListItem adds a thumbs-up reason row, award text,
 * review topic chips and a quoted review excerpt. RecommendationGoodsListItem adds benefit chips,
 * price tags, a regular price and a free-delivery chip. Both layouts place their optional parts
 * under the thumbnail in a fixed order, draw each part only when its input is present, and share
 * the private helpers for rank, reason, price and text. The composables hold no state of their
 * own, and every click goes to the caller's lambdas.
 */
package kr.co.dralero.valrazo.presentation.component.recommendation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import designsystem.button.HDSSolidButton as DesignButton
import button.ButtonConfig.ButtonSize
import button.ButtonConfig.ButtonState
import button.ButtonConfig.ButtonVariant
import designsystem.badge.HDSBadge as Chip
import designsystem.badge.BadgeEnums
import app.category.list.MoreProducts
import app.shopping.model.SaleGoodsBadge
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon as DesignIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import common.model.RecommendationItem
import app.ui.theme.ThemeColors.surfaceSecondary as BackgroundSubtle
import app.ui.theme.ThemeColors as Palette
import designsystem.productlist.BrandProductName
import designsystem.productlist.DiscountRateInfo
import designsystem.productlist.HdsProductListItem as ProductCard
import designsystem.productlist.HdsProductListItem.ImageSizeOption.SizedOption
import designsystem.productlist.LowestLimitedSpecialInfo
import designsystem.productlist.MoreProductsButton
import designsystem.productlist.Price
import designsystem.productlist.PriceColumn
import designsystem.productlist.Rate
import designsystem.productlist.ThumbnailImage
import app.typography.Typography
import app.typography.textStyleOf

/**
 * Lays out the goods variant from top to bottom: rank, thumbnail, benefit chips, reason,
 * ingredient-compare button, brand and name, rating, price block and more-products button. Each
 * optional part is skipped when its input is null, empty, blank or false. A call with only the
 * required arguments therefore renders just the thumbnail, the brand and product name, and
 * spacing.
 */
@Composable
fun RecommendationGoodsListItem(
    thumbnailUrl: String,
    type: ProductCard.ImageSizeOption,
    brandName: String,
    productName: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    ranking: Int? = null,
    thumbnailLabel: String = "",
    isThumbnailDimmed: Boolean = false,
    benefits: List<String> = emptyList(),
    reason: String = "",
    rating: Float? = null,
    reviewCount: Int? = null,
    discountRate: Int? = null,
    price: Int? = null,
    originalPrice: Int? = null,
    showPriceMark: Boolean = false,
    moreProducts: MoreProducts? = null,
    priceTags: ImmutableList<ProductCard.PriceBadges.BadgeType> = persistentListOf(),
    isIngredientComparable: Boolean = false,
    onIngredientCompareClick: () -> Unit = {},
    hasThumbnailBadge: Boolean = false,
) {
    Column(
        // 고정 크기 썸네일 타입이면 아이템 너비를 썸네일 너비에 맞춘다
        modifier = modifier
            .clickable { onClick() }
            .then(if (type is SizedOption) Modifier.width(type.size.dp) else Modifier),
    ) {
        // A null ranking adds nothing at all, not even empty space; any non-null value goes to
        // Ranking, which picks a medal or a number.
        if (ranking != null) {
            Ranking(rank = ranking)
        }

        // thumbnailLabel is passed as stampText and the dimmed flag as isOutOfStock; this variant
        // passes ItemType.GOODS where the product variant passes PRODUCT and omits the stamp.
        ProductCard.ThumbnailImage(
            thumbnail = thumbnailUrl,
            state = ProductCard.ItemType.GOODS,
            type = type,
            outlineStyle = ProductCard.OutlineStyle.OUTLINE,
            stampText = thumbnailLabel,
            isOutOfStock = isThumbnailDimmed,
            isAd = hasThumbnailBadge,
        )
        Spacer(Modifier.size(4.dp))

        if (benefits.isNotEmpty()) {
            // Benefit chips wrap onto more lines when they exceed the card width, with 4dp gaps
            // both ways, plus 4dp of vertical padding around the whole group.
            FlowRow(
                modifier = Modifier.padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                benefits.forEach { benefit ->
                    Chip(
                        shape = BadgeEnums.BadgeShape.CAPSULE,
                        size = BadgeEnums.BadgeSize.S,
                        color = BadgeEnums.BadgeColor.DEEP_RED,
                        text = benefit,
                    )
                }
            }
        }

        // Because isNotBlank is used, a reason made only of spaces counts as no reason and adds no
        // spacer either.
        if (reason.isNotBlank()) {
            Spacer(Modifier.size(4.dp))
            ReasonDescription(reason = reason)
        }

        // The button has a 4dp spacer on each side; with the unconditional spacer below, it sits
        // 8dp above the brand name.
        if (isIngredientComparable) {
            Spacer(Modifier.size(4.dp))
            DesignButton(
                variant = ButtonVariant.Secondary,
                size = ButtonSize.S,
                state = ButtonState.Enabled,
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.ingredient_compare),
                onClick = onIngredientCompareClick,
            )
            Spacer(Modifier.size(4.dp))
        }

        Spacer(Modifier.size(4.dp))
        ProductCard.BrandProductName(
            productName = productName,
            brandName = brandName,
        )
        // Rating and review count are shown only as a pair; if either one is null, the whole row
        // is left out.
        if (rating != null && reviewCount != null) {
            ProductCard.Rate(rating, reviewCount)
        }

        ProductCard.PriceColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
                .wrapContentHeight(),
        ) {
            // 가격 태그가 있거나 할인 중일 때만 태그 행을 그린다
            if (priceTags.isNotEmpty() || (discountRate != null && discountRate > 0)) {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalArrangement = Arrangement.spacedBy(0.dp),
                ) {
                    ProductCard.LowestLimitedSpecialInfo(priceTags)
                    // The regular price appears only next to a real discount, so originalPrice
                    // 32000 with a discountRate of 0 or null shows nothing here. With the
                    // preview's values, rate 24 and no originalPrice, the row is drawn because of
                    // the rate alone and holds only the tag info.
                    if (originalPrice != null && discountRate != null && discountRate > 0) {
                        ProductCard.Price(originalPrice, ProductCard.PriceType.REGULAR)
                    }
                }
            }
            // Without a price, the whole discount and price line is dropped, even when
            // discountRate is set.
            if (price != null) {
                PriceInfo(discountRate, price, showPriceMark)
            }
        }

        // A null thumbnail URL is passed on as an empty string; the count is passed as given.
        if (moreProducts != null) {
            ProductCard.MoreProductsButton(moreProducts.thumbnailImageUrl ?: "", moreProducts.count, Modifier.padding(top = 2.dp))
        }
    }
}

/**
 * The preview leaves thumbnailLabel, dimming, originalPrice, showPriceMark, priceTags and the
 * thumbnail badge at their defaults. Rank 4 falls outside the medal range, so it renders as a
 * number.
 */
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
fun RecommendationGoodsListItemPreview() {
    val tags = listOf("혜택1", "혜택2", "혜택3", "혜택4")
    RecommendationGoodsListItem(
        thumbnailUrl = "https://i.pinimg.com/736x/30/1d/d7/301dd7919b7f45601d34231d5e69806f.jpg",
        type = SizedOption.Medium,
        brandName = "샘플브랜드",
        productName = "리얼 히알루로닉 블루 100 앰플",
        onClick = {},
        ranking = 4,
        benefits = tags,
        reason = "추천 사유 텍스트",
        rating = 4.63f,
        reviewCount = 6447,
        discountRate = 24,
        price = 28000,
        moreProducts = MoreProducts("", 1000),
        isIngredientComparable = true,
    )
}

/**
 * Maps a RecommendationItem onto one of the two layouts. Each branch forwards only the fields its
 * layout accepts. The product branch drops stamp, badgeLabels, regularPrice, hasFreeDelivery and
 * pointBadges, and the goods branch drops awardInfo, reviewTopics and reviewText. Both branches
 * use the Medium thumbnail size and show discountPrice as the price.
 */
@Composable
fun RecommendationListItem(
    item: RecommendationItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onIngredientCompareClick: () -> Unit = {},
) {
    // isProduct alone selects the layout; both callbacks and the modifier go unchanged to
    // whichever layout is chosen.
    if (item.isProduct) {
        // hasThumbnailBadge, passed on as isAd, is true only when adPurchaseId is above zero, so
        // an id of 0 or below leaves it off.
        RecommendationProductListItem(
            thumbnailUrl = item.thumbnailUrl,
            type = SizedOption.Medium,
            brandName = item.brandName,
            productName = item.productName,
            onClick = onClick,
            modifier = modifier,
            ranking = item.rank,
            isThumbnailDimmed = item.outOfStock,
            reason = item.reason,
            awardInfo = item.awardInfo,
            rating = item.reviewAverage,
            reviewCount = item.reviewCount,
            discountRate = item.discountRate,
            price = item.discountPrice,
            moreProducts = item.moreProducts,
            reviewTopics = item.reviewTopics,
            review = item.reviewText,
            isIngredientComparable = item.hasIngredientCompare,
            onIngredientCompareClick = onIngredientCompareClick,
            hasThumbnailBadge = item.adPurchaseId > 0,
        )
    } else {
        // The goods branch maps stamp to the thumbnail label, badgeLabels to benefit chips,
        // pointBadges to price tags and hasFreeDelivery to the free-delivery chip.
        RecommendationGoodsListItem(
            thumbnailUrl = item.thumbnailUrl,
            type = SizedOption.Medium,
            brandName = item.brandName,
            productName = item.productName,
            onClick = onClick,
            modifier = modifier,
            ranking = item.rank,
            thumbnailLabel = item.stamp,
            isThumbnailDimmed = item.outOfStock,
            benefits = item.badgeLabels,
            reason = item.reason,
            rating = item.reviewAverage,
            reviewCount = item.reviewCount,
            discountRate = item.discountRate,
            price = item.discountPrice,
            originalPrice = item.regularPrice,
            showPriceMark = item.hasFreeDelivery,
            moreProducts = item.moreProducts,
            priceTags = item.pointBadges,
            isIngredientComparable = item.hasIngredientCompare,
            onIngredientCompareClick = onIngredientCompareClick,
            hasThumbnailBadge = item.adPurchaseId > 0,
        )
    }
}

/**
 * Product variant with the same skeleton as the goods card but without benefit chips, price tags
 * or a regular price. It adds a thumbs-up icon before the reason, award text, and review topics
 * with a review excerpt after the more-products button.
 */
@Composable
fun RecommendationProductListItem(
    thumbnailUrl: String,
    type: ProductCard.ImageSizeOption,
    brandName: String,
    productName: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    ranking: Int? = null,
    isThumbnailDimmed: Boolean = false,
    reason: String = "",
    awardInfo: String = "",
    rating: Float? = null,
    reviewCount: Int? = null,
    discountRate: Int? = null,
    price: Int? = null,
    moreProducts: MoreProducts? = null,
    reviewTopics: List<String> = emptyList(),
    review: String = "",
    isIngredientComparable: Boolean = false,
    onIngredientCompareClick: () -> Unit = {},
    hasThumbnailBadge: Boolean = false,
) {
    Column(
        modifier = modifier
            .clickable { onClick() }
            .then(if (type is SizedOption) Modifier.width(type.size.dp) else Modifier),
    ) {
        if (ranking != null) {
            Ranking(rank = ranking)
        }

        ProductCard.ThumbnailImage(
            thumbnail = thumbnailUrl,
            state = ProductCard.ItemType.PRODUCT,
            type = type,
            outlineStyle = ProductCard.OutlineStyle.OUTLINE,
            isOutOfStock = isThumbnailDimmed,
            isAd = hasThumbnailBadge,
        )
        Spacer(Modifier.size(4.dp))

        // The 12dp icon uses the same accent tint that ReasonDescription uses for its text, and
        // both are centered vertically in one row.
        if (reason.isNotBlank()) {
            Spacer(Modifier.size(4.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(DesignIcon.GeneralIcon.ThumbsUp.iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = Palette.SurfaceColors.accent,
                )
                Spacer(Modifier.size(4.dp))
                ReasonDescription(reason = reason)
            }
        }

        // Award text gets a 4dp spacer above it plus 4dp of vertical padding of its own.
        if (awardInfo.isNotBlank()) {
            Spacer(Modifier.size(4.dp))
            AwardInfo(text = awardInfo, modifier = Modifier.padding(vertical = 4.dp))
        }

        if (isIngredientComparable) {
            Spacer(Modifier.size(4.dp))
            DesignButton(
                variant = ButtonVariant.Secondary,
                size = ButtonSize.S,
                state = ButtonState.Enabled,
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.ingredient_compare),
                onClick = onIngredientCompareClick,
            )
            Spacer(Modifier.size(4.dp))
        }

        Spacer(Modifier.size(4.dp))
        ProductCard.BrandProductName(
            productName = productName,
            brandName = brandName,
        )
        if (rating != null && reviewCount != null) {
            ProductCard.Rate(rating, reviewCount)
        }
        // showMark is left at false, so this variant never shows the free-delivery chip; the 4dp
        // spacer exists only when a price does.
        if (price != null) {
            Spacer(Modifier.size(4.dp))
            PriceInfo(
                discountRate = discountRate,
                price = price,
            )
        }

        if (moreProducts != null) {
            ProductCard.MoreProductsButton(moreProducts.thumbnailImageUrl ?: "", moreProducts.count, Modifier.padding(top = 2.dp))
        }

        // Review topics and the review excerpt come last, below the more-products button, each
        // preceded by a 4dp spacer.
        if (reviewTopics.isNotEmpty()) {
            Spacer(Modifier.size(4.dp))
            ReviewTopics(topics = reviewTopics)
        }
        if (review.isNotBlank()) {
            Spacer(Modifier.size(4.dp))
            ReviewText(text = review)
        }
    }
}

/**
 * The review string contains an <em> span, so the preview shows the bold highlight produced by
 * parseEmphasis.
 */
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
fun RecommendationProductListItemPreview() {
    val tags = listOf("리뷰토픽", "리뷰토픽", "리뷰토픽", "리뷰토픽")
    RecommendationProductListItem(
        thumbnailUrl = "https://i.pinimg.com/736x/30/1d/d7/301dd7919b7f45601d34231d5e69806f.jpg",
        type = SizedOption.Medium,
        brandName = "샘플브랜드",
        productName = "리얼 히알루로닉 블루 100 앰플",
        onClick = {},
        ranking = 1,
        reason = "추천 사유 텍스트",
        awardInfo = "랭킹/수상 정보 텍스트",
        rating = 4.63f,
        reviewCount = 6447,
        discountRate = 24,
        price = 28000,
        moreProducts = MoreProducts("", 1000),
        reviewTopics = tags,
        review = "갈아탔는데 훨씬 더 <em>보습</em>이 잘되고 제 피부에 딱 맞는 것 같아요!",
        isIngredientComparable = true,
    )
}

/**
 * Topic chips are light gray rectangles at size M, unlike the red capsule benefit chips at size S;
 * they wrap with 4dp gaps.
 */
@Composable private fun ReviewTopics(topics: List<String>, modifier: Modifier = Modifier) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        topics.forEach { topic ->
            Chip(
                shape = BadgeEnums.BadgeShape.RECTANGLE,
                size = BadgeEnums.BadgeSize.M,
                color = BadgeEnums.BadgeColor.LIGHT_GRAY,
                text = topic,
            )
        }
    }
}

/** `<em>` 태그를 볼드 SpanStyle 로 파싱하는 util. */
private fun parseEmphasis(text: String): androidx.compose.ui.text.AnnotatedString {
    val builder = androidx.compose.ui.text.AnnotatedString.Builder()
    // cursor marks the first character not yet copied into the builder.
    var cursor = 0
    while (cursor < text.length) {
        val openIdx = text.indexOf("<em>", cursor)
        // The closing tag is searched for from just past the opening tag, which is 4 characters
        // long. When openIdx is -1, this search still runs, but its result is ignored by the check
        // below.
        val closeIdx = text.indexOf("</em>", openIdx + 4)
        // With no further opening tag, or no closing tag after it, the rest of the text is copied
        // unstyled and the loop ends.
        if (openIdx == -1 || closeIdx == -1) {
            builder.append(text.substring(cursor))
            break
        }
        // Text before the tag is copied unstyled, and then only the span between the tags is
        // appended under the bold style.
        builder.append(text.substring(cursor, openIdx))
        val style = builder.pushStyle(
            androidx.compose.ui.text.SpanStyle(fontWeight = androidx.compose.ui.text.font.FontWeight.Bold),
        )
        // The finally block pops the bold style even if appending throws, so text after the span
        // never stays bold.
        try {
            builder.append(text.substring(openIdx + 4, closeIdx))
        } finally {
            builder.pop(style)
        }
        // Skips the 5-character closing tag. Trace for "a<em>b</em>c": openIdx is 1 and closeIdx
        // is 6, so "a" is plain and "b" is bold, and cursor moves to 11. With no further opening
        // tag, "c" is copied and the loop stops. An unclosed "<em>" stays in the output as literal
        // text.
        cursor = closeIdx + 5
    }
    return builder.toAnnotatedString()
}

/**
 * The quotes are added outside any tag, so they are never bold. At most three lines show, and the
 * rest is cut with an ellipsis. Padding comes after the rounded 8dp background, so the background
 * covers the padded area.
 */
@Composable private fun ReviewText(text: String, modifier: Modifier = Modifier) {
    // 리뷰 본문을 따옴표로 감싸고 `<em>` 구간을 볼드로 표시
    Text(
        text = parseEmphasis("\"$text\""),
        modifier = modifier
            .background(
                color = BackgroundSubtle,
                shape = RoundedCornerShape(8.dp),
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        style = textStyleOf(Typography.body, Palette.SurfaceColors.primary),
    )
}

/**
 * Caption text in the accent color; callers supply any spacing through the modifier.
 */
@Composable private fun AwardInfo(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        style = textStyleOf(Typography.caption, Palette.SurfaceColors.accent),
    )
}

/**
 * Draws the discount rate, the discounted price and an optional free-delivery chip in one wrapping
 * row, each centered vertically. A rate that is null, 0 or negative is hidden. For example, price
 * 28000 with rate 24 shows both, while rate 0 shows only the price.
 */
@Composable private fun PriceInfo(
    discountRate: Int?,
    price: Int,
    showMark: Boolean = false,
) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        if (discountRate != null && discountRate > 0) {
            ProductCard.DiscountRateInfo(discountRate, Modifier.align(Alignment.CenterVertically))
        }
        ProductCard.Price(price, ProductCard.PriceType.DISCOUNT, Modifier.align(Alignment.CenterVertically))
        // The chip text comes from SaleGoodsBadge.FREE_DELIVERY.getDisplayText(), not from an
        // Android string resource.
        if (showMark) {
            Chip(
                shape = BadgeEnums.BadgeShape.RECTANGLE,
                size = BadgeEnums.BadgeSize.S,
                color = BadgeEnums.BadgeColor.LIGHT_GRAY,
                modifier = Modifier.align(Alignment.CenterVertically),
                text = SaleGoodsBadge.FREE_DELIVERY.getDisplayText(),
            )
        }
    }
}

/**
 * Both branches use a 36dp height, so medal ranks and number ranks take the same vertical space.
 */
@Composable private fun Ranking(rank: Int, modifier: Modifier = Modifier) {
    val size = 36.dp
    // 1~3위는 메달 이미지, 그 외 순위는 숫자로 표시
    val medal = when (rank) {
        1 -> DesignIcon.RankingMedalIcon.RankingMedal1
        2 -> DesignIcon.RankingMedalIcon.RankingMedal2
        3 -> DesignIcon.RankingMedalIcon.RankingMedal3
        else -> null
    }
    // Ranks of 0, negative values and anything above 3 all fall to the text branch and print as
    // the raw number.
    if (medal != null) {
        // Only the height is fixed, so the medal image sets its own width.
        Image(
            painter = medal.painterResource(),
            contentDescription = null,
            modifier = modifier.height(size),
        )
    } else {
        // wrapContentHeight centers the number inside the fixed 36dp height instead of pinning it
        // to the top.
        Text(
            text = rank.toString(),
            modifier = modifier
                .height(size)
                .wrapContentHeight(Alignment.CenterVertically),
            textAlign = TextAlign.Center,
            style = textStyleOf(Typography.headline, Palette.SurfaceColors.primary),
        )
    }
}

/**
 * Reason text in the strong label style and accent color; both layouts call it, and the product
 * variant places it after the thumbs-up icon.
 */
@Composable private fun ReasonDescription(reason: String, modifier: Modifier = Modifier) {
    Text(
        text = reason,
        modifier = modifier,
        style = textStyleOf(Typography.labelStrong, Palette.SurfaceColors.accent),
    )
}
