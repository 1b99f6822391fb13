/*
 * Describes one sale goods item in a trend response as Gson reads it, with a nested rank holding
 * position and change.
 */
package search

import app.dto3.SaleGoodsType
import app.deal4.PromotionStampDto
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys missing from
 * the JSON keep these defaults.
 */
data class EntranceTrendGoodsDto(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val goodsName: String = "",
    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("brand_name")
    val brandName: String = "",
    @SerializedName("primal_badges")
    val primaryBadges: List<String>? = null,
    @SerializedName("secondary_badges")
    val secondaryBadges: List<String>? = null,
    @SerializedName("stamp")
    val stamp: PromotionStampDto? = null,
    @SerializedName("discount_rate")
    val discountRate: Int = 0,
    @SerializedName("discount_price")
    val discountPrice: Int = 0,
    @SerializedName("original_price")
    val originalPrice: Int = 0,
    @SerializedName("is_soldout")
    val isSoldOut: Boolean = false,
    @SerializedName("avg_ratings")
    val averageRating: Float = 0f,
    @SerializedName("review_count")
    val reviewCount: Int = 0,
    @SerializedName("sale_goods_type")
    val goodsTypeDto: SaleGoodsType? = null,
    @SerializedName("rank")
    val rank: RankDto? = null,
) {
    /**
     * A missing ranking reads as 0, while a missing rankingChange stays null, so an absent change
     * is distinguishable from a change of 0.
     */
    data class RankDto(
        @SerializedName("ranking")
        val ranking: Int = 0,
        @SerializedName("ranking_change")
        val rankingChange: Int? = null,
    )
}
