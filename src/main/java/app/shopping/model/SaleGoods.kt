/*
 * Holds one sale item for display and builds its display strings once, when the object is
 * constructed. fromEntity in the companion maps a SaleGoodsEntity field by field, parses its three
 * badge lists and converts the stamp and orderable stat only when they are present. Review fields
 * default to -1, which the review text fields turn into an empty string.
 */
package app.shopping.model

import app.entity.SaleGoodsEntity
import app.extension.PriceFormatter
import app.goods.entity.GoodsType
import kr.co.dralero.valrazo.presentation.shopping.model.PromotionStamp
import shopping.model.OrderableGoodsStat
import shopping.model.toOrderableGoodsStat
import shopping.model.toPromotionStamp

data class SaleGoods(
    val goodsId: Int,
    val goodsName: String,
    val imageUrl: String,

    val discountRate: Int,
    val discountPrice: Int,
    val originalPrice: Int,

    val brandName: String,

    val badges: List<SaleGoodsBadge>,
    val primaryBadges: List<SaleGoodsBadge> = emptyList(),
    val secondaryBadges: List<SaleGoodsBadge> = emptyList(),

    val stamp: PromotionStamp?,
    val isSoldOut: Boolean = false,

    val reviewCount: Int = -1,
    val reviewAvg: Float = -1f,

    val type: GoodsType,

    val orderableGoodsStat: OrderableGoodsStat?,
) {
    /**
     * These values are computed in the constructor, so a copy() with a new rate or price
     * recomputes them; for example, discountRate 15 gives "15%" and hasDiscount true, while 0
     * gives "0%" and false.
     */
    val discountRateText: String = "$discountRate%"
    val originalPriceText: String = PriceFormatter.format(originalPrice)
    val originalPriceWithUnit: String = "${originalPriceText}원"
    val discountPriceText: String = PriceFormatter.format(discountPrice)
    val discountPriceWithUnit: String = "${discountPriceText}원"
    val hasDiscount: Boolean = discountRate > 0
    /**
     * A positive average is shown with two decimals, so 4.5 becomes "4.50"; exactly zero gives
     * "0"; the -1 default or any other negative value gives an empty string.
     */
    val reviewAvgText: String =
        when {
            reviewAvg > 0 -> String.format("%.2f", reviewAvg)
            reviewAvg == 0f -> "0"
            else -> ""
        }

    // Drops a single trailing zero from the formatted average
    val reviewAvgDisplay: String =
        if (reviewAvgText.contains(".") && reviewAvgText.endsWith("0")) {
            // For example, "4.50" becomes "4.5", but "4.00" only becomes "4.0"; "0" and "" contain
            // no dot and pass through unchanged.
            reviewAvgText.substring(0, reviewAvgText.length - 1)
        } else {
            reviewAvgText
        }

    val isSample: Boolean
        get() = type == GoodsType.SAMPLE

    companion object {
        fun fromEntity(
            saleGoodsEntity: SaleGoodsEntity,
            useBadgesOnly: Boolean = false,
        ): SaleGoods {
            // With useBadgesOnly, badges is the entity's own badges list; otherwise it is the
            // primary badges followed by the secondary ones, so those entries also appear in
            // primaryBadges and secondaryBadges.
            return SaleGoods(
                goodsId = saleGoodsEntity.index,
                goodsName = saleGoodsEntity.goodsName,
                imageUrl = saleGoodsEntity.imageUrl,
                discountRate = saleGoodsEntity.discountRate,
                discountPrice = saleGoodsEntity.discountPrice,
                originalPrice = saleGoodsEntity.originalPrice,
                brandName = saleGoodsEntity.brandName,
                badges = (
                    if (useBadgesOnly) saleGoodsEntity.badges
                    else saleGoodsEntity.primaryBadges + saleGoodsEntity.secondaryBadges
                ).parseBadges(),
                primaryBadges = saleGoodsEntity.primaryBadges.parseBadges(),
                secondaryBadges = saleGoodsEntity.secondaryBadges.parseBadges(),
                stamp = saleGoodsEntity.stamp?.toPromotionStamp(),
                isSoldOut = saleGoodsEntity.isSoldOut,
                reviewCount = saleGoodsEntity.reviewCount,
                reviewAvg = saleGoodsEntity.averageRating,
                type = saleGoodsEntity.type,
                orderableGoodsStat = saleGoodsEntity.orderableGoodsStat?.toOrderableGoodsStat(),
            )
        }
    }
}
