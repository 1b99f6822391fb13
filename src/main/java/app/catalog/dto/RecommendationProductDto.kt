package app.catalog.dto

import app.deal4.OrderableGoodsStatDto
import app.deal4.toDomainStat
import com.google.gson.annotations.SerializedName
import recommendation.RecommendationProductEntity

data class RecommendationProductDto(
    @SerializedName("id") val id: Int,
    @SerializedName("brand") val brand: RecommendationBrandDto,
    @SerializedName("goods") val goods: List<Goods>?,
    @SerializedName("name") val name: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("price") val price: Int?,
    @SerializedName("capacity") val capacity: String?,
    @SerializedName("avg_ratings") val avgRatings: Double,
    @SerializedName("review_count") val reviewCount: Int,
    @SerializedName("is_sale") val isSale: Boolean,
    @SerializedName("orderable_goods_stat") val orderableGoodsStat: OrderableGoodsStatDto? = null,
) {
    /**
     * A null goods list stays null, while an empty one maps to an empty list. The nullable price,
     * capacity and orderableGoodsStat also stay null rather than being given defaults.
     */
    fun toDomain(): RecommendationProductEntity =
        RecommendationProductEntity(
            id = id,
            brand = brand.toPayload(),
            goods = goods?.map { it.toDomain() },
            name = name,
            imageUrl = imageUrl,
            price = price,
            capacity = capacity,
            avgRatings = avgRatings,
            reviewCount = reviewCount,
            isSale = isSale,
            orderableGoodsStat = orderableGoodsStat?.toDomainStat(),
        )

    data class Goods(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("discount_price") val discountPrice: Int?,
        @SerializedName("discount_rate") val discountRate: Int?,
        @SerializedName("capacity") val capacity: String?,
    ) {
        // Arguments are passed by position, so their order must match the parameter order of
        // RecommendationProductEntity.Goods.
        fun toDomain(): RecommendationProductEntity.Goods =
            RecommendationProductEntity.Goods(id, name, discountPrice, discountRate, capacity)
    }
}
