/*
 * Carries one sale item's display data: prices and discount rate, brand, sold-out flag, badge
 * lists, optional stamp, review figures and goods type.
 */
package app.entity

import app.goods.entity.GoodsType

data class SaleGoodsEntity(
    val index: Int,
    val goodsName: String,
    val imageUrl: String,
    val discountRate: Int,
    val discountPrice: Int,
    val originalPrice: Int,
    val brandName: String,
    val isSoldOut: Boolean = false,
    val badges: List<String> = emptyList(),
    val primaryBadges: List<String> = emptyList(),
    val secondaryBadges: List<String> = emptyList(),
    val stamp: PromotionStampEntity?,
    val reviewCount: Int = DEFAULT_REVIEW_COUNT,
    val averageRating: Float = DEFAULT_AVERAGE_RATING,
    val type: GoodsType,
    val orderableGoodsStat: OrderableGoodsStatEntity? = null
) {

    /**
     * Both defaults are -1, used when the constructor gets no review count or rating, so they
     * differ from any real count.
     */
    companion object {
        const val DEFAULT_REVIEW_COUNT = -1
        const val DEFAULT_AVERAGE_RATING = -1f
    }

}
