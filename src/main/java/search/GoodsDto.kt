package search

import app.deal4.OrderableGoodsStatDto
import app.deal4.PromotionStampDto
import app.deal4.toDomain
import app.deal4.toDomainStat
import app.dto3.SaleGoodsType
import app.dto3.toDomain
import app.entity.SaleGoodsEntity
import app.goods.entity.GoodsType
import com.google.gson.annotations.SerializedName

data class GoodsDto(
    @SerializedName("index")
    val index: Int,

    @SerializedName("image_url")
    val imageUrl: String,

    @SerializedName("brand_name")
    val brandName: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("discount_price")
    val discountPrice: Int,

    @SerializedName("discount_rate")
    val discountRate: Int,

    @SerializedName("original_price")
    val originalPrice: Int,

    @SerializedName("primal_badges")
    val primaryBadges: List<String>? = null,

    @SerializedName("secondary_badges")
    val secondaryBadges: List<String>? = null,

    @SerializedName("stamp")
    val stamp: PromotionStampDto?,

    @SerializedName("is_soldout")
    val isSoldout: Boolean,

    @SerializedName("avg_ratings")
    val avgRatings: Double,

    @SerializedName("review_count")
    val reviewCount: Int,

    @SerializedName("sale_goods_type")
    val type: SaleGoodsType? = null,

    @SerializedName("orderable_goods_stat")
    val orderableGoodsStat: OrderableGoodsStatDto?
) {
    /**
     * Copies each field across without validation. Missing badge lists become empty lists, so the
     * entity never gets null for them. A null sale type falls back to GoodsType.NORMAL, while a
     * null stamp or order stat stays null. The rating is narrowed from Double to Float: 4.25 stays
     * exact, but longer fractions can lose precision.
     */
    fun toModel(): SaleGoodsEntity {
        return SaleGoodsEntity(
            index = index,
            goodsName = name,
            imageUrl = imageUrl,
            discountRate = discountRate,
            discountPrice = discountPrice,
            originalPrice = originalPrice,
            brandName = brandName,
            isSoldOut = isSoldout,
            primaryBadges = primaryBadges ?: listOf(),
            secondaryBadges = secondaryBadges ?: listOf(),
            stamp = stamp?.toDomain(),
            reviewCount = reviewCount,
            averageRating = avgRatings.toFloat(),
            type = type?.toDomain() ?: GoodsType.NORMAL,
            orderableGoodsStat = orderableGoodsStat?.toDomainStat()
        )
    }
}
