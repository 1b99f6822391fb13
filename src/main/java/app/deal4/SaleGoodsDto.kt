/*
 * Holds one sale item as parsed by Gson, and its companion mapper turns it into a SaleGoodsEntity.
 * Every constructor parameter has a default, so the class has a no-argument constructor and absent
 * keys keep those defaults. The mapper then turns the nullable badge lists into empty lists and
 * passes the nested stamp, goods type and order stats to their own converters.
 */
package app.deal4

import app.dto3.SaleGoodsType
import app.dto3.SaleGoodsTypeMapper
import app.entity.SaleGoodsEntity
import com.google.gson.annotations.SerializedName

data class SaleGoodsDto(
    @SerializedName(value = "index", alternate = ["id"])
    val index: Int = 0,
    @SerializedName("brand_name")
    val brandName: String = "",
    @SerializedName("name")
    val goodsName: String = "",
    @SerializedName("discount_rate")
    val discountRate: Int = 0,
    @SerializedName("discount_price")
    val discountPrice: Int = 0,
    @SerializedName("original_price")
    val originalPrice: Int = 0,
    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("is_soldout")
    val isSoldOut: Boolean = false,
    @SerializedName("badges")
    val badges: List<String>? = null,
    @SerializedName("primal_badges")
    val primaryBadges: List<String>? = null,
    @SerializedName("secondary_badges")
    val secondaryBadges: List<String>? = null,
    @SerializedName("stamp")
    val stamp: PromotionStampDto? = null,
    @SerializedName("review_count")
    val reviewCount: Int? = null,
    @SerializedName("avg_ratings")
    val averageRating: Float? = null,
    @SerializedName("sale_goods_type")
    val goodsTypeDto: SaleGoodsType? = null,
    @SerializedName("orderable_goods_stat")
    val orderableGoodsStat: OrderableGoodsStatDto? = null
) {
    companion object SaleGoodsMapper {
        /**
         * Because the extension is declared inside the companion, callers need it in scope, for
         * example by importing it through SaleGoodsDto.SaleGoodsMapper or calling it inside
         * with(SaleGoodsDto). A null stamp or orderableGoodsStat stays null in the entity.
         */
        fun SaleGoodsDto.toSaleGoods() = SaleGoodsEntity(
            index = index,
            brandName = brandName,
            goodsName = goodsName,
            discountRate = discountRate,
            discountPrice = discountPrice,
            originalPrice = originalPrice,
            imageUrl = imageUrl,
            isSoldOut = isSoldOut,
            badges = badges ?: emptyList(),
            primaryBadges = primaryBadges ?: emptyList(),
            secondaryBadges = secondaryBadges ?: emptyList(),
            stamp = stamp?.toDomain(),
            // -1 marks a missing review count or rating
            reviewCount = reviewCount ?: -1,
            averageRating = averageRating ?: -1f,
            type = SaleGoodsTypeMapper.toDomain(goodsTypeDto),
            orderableGoodsStat = orderableGoodsStat?.toDomainStat()
        )
    }
}
