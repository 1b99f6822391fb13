/*
 * Adapts shopping goods and explore products into the flat parameter lists of the grid, carousel,
 * list and product-list item composables. The SaleGoods overloads wrap the goods in a
 * DrariDexGoods and delegate to the DrariDexGoods overloads, which read every field from
 * pointGoods.goods plus the separate point. The grid, carousel and normal list mappings split the
 * goods badges three ways: two badges become price badges, free delivery becomes a flag, and the
 * rest become tag text. The list item picks a sample or a normal layout from isSample, and the
 * product item turns review topics into badges.
 */
package app.category.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.draridex.DrariDexGoods
import app.shopping.model.SaleGoods
import app.shopping.model.SaleGoodsBadge
import category.explore.model.Product
import kotlinx.collections.immutable.toImmutableList
import designsystem.badge.Badges.PriceBadges

@Composable
fun GoodsGridItem(
    goods: SaleGoods,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // A plain SaleGoods carries no point amount, so it is wrapped with a point of 0 and passed to
    // the DrariDexGoods overload.
    GoodsGridItem(
        DrariDexGoods(goods, 0),
        modifier = modifier,
        onClick = onClick,
    )
}

/**
 * 상품/상품 갯수 정보 입력 된 것을 GoodsGridItem 으로 표시합니다.
 */
@Composable
fun GoodsGridItem(
    pointGoods: DrariDexGoods,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // A null stamp becomes an empty stampImageUrl, and a null orderableGoodsStat leaves
    // moreProducts null, so the callee gets no more-products data.
    GoodsGridItem(
        imageUrl = pointGoods.goods.imageUrl,
        productName = pointGoods.goods.goodsName,
        rate = pointGoods.goods.reviewAvg,
        rateCount = pointGoods.goods.reviewCount,
        price = pointGoods.goods.discountPriceValue,
        modifier = modifier,
        brandName = pointGoods.goods.brandNameValue,
        stampImageUrl = pointGoods.goods.stamp?.stampImageUrl ?: "",
        isSoldOut = pointGoods.goods.isSoldOut,
        tagText = pointGoods.goods.badgesValue.filterNot {
            // Removes the badges that have their own slot below, keeping the rest in their
            // original order. For [LOWEST_PRICE, FREE_DELIVERY, X], tagText is [X.displayText],
            // priceBadges is [LOWEST] and hasFreeDeliveryBadge is true.
            it == SaleGoodsBadge.LOWEST_PRICE ||
                it == SaleGoodsBadge.LIMITIED_PRICE ||
                it == SaleGoodsBadge.FREE_DELIVERY
        }.map { it.displayText },
        priceBadges = pointGoods.goods.badgesValue.mapNotNull {
            // mapNotNull drops every badge not matched here, so priceBadges holds at most one
            // entry per matching badge in the source list, in source order.
            when (it) {
                SaleGoodsBadge.LOWEST_PRICE -> PriceBadges.BadgeType.LOWEST
                SaleGoodsBadge.LIMITIED_PRICE -> PriceBadges.BadgeType.LIMITED
                else -> null
            }
        }.toImmutableList(),
        hasFreeDeliveryBadge = pointGoods.goods.badgesValue.contains(SaleGoodsBadge.FREE_DELIVERY),
        discountRate = pointGoods.goods.discountRateValue,
        originalPrice = pointGoods.goods.originalPrice,
        point = pointGoods.point,
        moreProducts = pointGoods.goods.orderableGoodsStat?.let {
            // thumbnailImageValue and countValue are read from the same stat object.
            MoreProducts(
                imageUrl = it.thumbnailImageValue,
                count = it.countValue,
            )
        },
        onClick = onClick,
    )
}

/**
 * 캐럿젤
 */
@Composable
fun GoodsCarouselItem(
    pointGoods: DrariDexGoods,
    modifier: Modifier = Modifier,
) {
    // Same badge split as the grid item, but no rating, more-products data or click handler is
    // passed.
    GoodsCarouselItem(
        imageUrl = pointGoods.goods.imageUrl,
        productName = pointGoods.goods.goodsName,
        price = pointGoods.goods.discountPriceValue,
        modifier = modifier,
        brandName = pointGoods.goods.brandNameValue,
        stampImageUrl = pointGoods.goods.stamp?.stampImageUrl ?: "",
        isSoldOut = pointGoods.goods.isSoldOut,
        tagText = pointGoods.goods.badgesValue.filterNot {
            // Keep this exclusion list in step with the mapNotNull cases below and the contains
            // check, or a badge may appear twice or not at all.
            it == SaleGoodsBadge.LOWEST_PRICE ||
                it == SaleGoodsBadge.LIMITIED_PRICE ||
                it == SaleGoodsBadge.FREE_DELIVERY
        }.map { it.displayText },
        priceBadges = pointGoods.goods.badgesValue.mapNotNull {
            when (it) {
                SaleGoodsBadge.LOWEST_PRICE -> PriceBadges.BadgeType.LOWEST
                SaleGoodsBadge.LIMITIED_PRICE -> PriceBadges.BadgeType.LIMITED
                else -> null
            }
        }.toImmutableList(),
        hasFreeDeliveryBadge = pointGoods.goods.badgesValue.contains(SaleGoodsBadge.FREE_DELIVERY),
        discountRate = pointGoods.goods.discountRateValue,
        originalPrice = pointGoods.goods.originalPrice,
        point = pointGoods.point,
    )
}

/**
 * Mirrors the SaleGoods grid overload with a point of 0, but takes no onClick, because neither
 * GoodsListItem overload has one.
 */
@Composable
fun GoodsListItem(
    goods: SaleGoods,
    modifier: Modifier = Modifier,
) {
    GoodsListItem(
        DrariDexGoods(goods, 0),
        modifier = modifier,
    )
}

@Composable
fun GoodsListItem(
    pointGoods: DrariDexGoods,
    modifier: Modifier = Modifier,
) {
    // Sample goods use a reduced layout that gets no rating, badges, discount, original price or
    // point.
    if (pointGoods.goods.isSample) {
        SampleGoodsListItem(
            imageUrl = pointGoods.goods.imageUrl,
            productName = pointGoods.goods.goodsName,
            productPrice = pointGoods.goods.discountPriceValue,
            modifier = modifier,
            brandName = pointGoods.goods.brandNameValue,
            stampImageUrl = pointGoods.goods.stamp?.stampImageUrl ?: "",
            isSoldOut = pointGoods.goods.isSoldOut,
        )
    } else {
        // Non-sample goods get the full mapping, with the same badge split as the grid and
        // carousel items.
        NormalGoodsListItem(
            imageUrl = pointGoods.goods.imageUrl,
            productName = pointGoods.goods.goodsName,
            rate = pointGoods.goods.reviewAvg,
            rateCount = pointGoods.goods.reviewCount,
            productPrice = pointGoods.goods.discountPriceValue,
            modifier = modifier,
            brandName = pointGoods.goods.brandNameValue,
            stampImageUrl = pointGoods.goods.stamp?.stampImageUrl ?: "",
            isSoldOut = pointGoods.goods.isSoldOut,
            tagText = pointGoods.goods.badgesValue.filterNot {
                // Same three exclusions as the grid item, so tag text never repeats a price or
                // delivery badge.
                it == SaleGoodsBadge.LOWEST_PRICE ||
                    it == SaleGoodsBadge.LIMITIED_PRICE ||
                    it == SaleGoodsBadge.FREE_DELIVERY
            }.map { it.displayText },
            priceBadges = pointGoods.goods.badgesValue.mapNotNull {
                when (it) {
                    SaleGoodsBadge.LOWEST_PRICE -> PriceBadges.BadgeType.LOWEST
                    SaleGoodsBadge.LIMITIED_PRICE -> PriceBadges.BadgeType.LIMITED
                    else -> null
                }
            }.toImmutableList(),
            hasFreeDeliveryBadge = pointGoods.goods.badgesValue.contains(SaleGoodsBadge.FREE_DELIVERY),
            discountRate = pointGoods.goods.discountRateValue,
            originalPrice = pointGoods.goods.originalPrice,
            point = pointGoods.point,
        )
    }
}

@Composable
fun ProductListItem(
    product: Product,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // When representativeGoodsValue is null, all four representative values are null together.
    // Sold-out state comes from obsoleteValue.
    productListItem(
        imageUrl = product.imageUrlValue,
        productName = product.nameValue,
        rate = product.reviewAvgValue,
        rateCount = product.reviewCountValue,
        modifier = modifier,
        isSoldOut = product.obsoleteValue,
        brandName = product.brandNameValue,
        productPrice = product.priceValue,
        capacity = product.capacityValue,
        representativeGoodsPrice = product.representativeGoodsValue?.priceValue,
        representativeGoodsCapacity = product.representativeGoodsValue?.capacityValue,
        representativeGoodsDiscountRate = product.representativeGoodsValue?.discountRateValue,
        representativeGoodsPoint = product.representativeGoodsValue?.pointValue,
        ralreVelBadges = product.reviewTopicsValue.map {
            // Only topics whose orderNumber is 0 are highlighted. For orderNumbers 0, 1, 2 only
            // the first badge is highlighted. If no topic has 0, none is highlighted, and if
            // several have 0, each of them is.
            RalreVelBadge(
                isHighlighted = it.orderNumber == 0,
                text = it.ralreVel.name,
            )
        },
        moreProducts = product.orderableGoodsStatValue?.let {
            // Built the same way as in the grid item. A null orderableGoodsStatValue passes null.
            MoreProducts(
                imageUrl = it.thumbnailImageValue,
                count = it.countValue,
            )
        },
        onClick = onClick,
    )
}
