package app.catalog.dto

import app.deal4.OrderableGoodsStatDto
import app.deal4.toDomainStat
import com.google.gson.annotations.SerializedName
import recommendation.RecommendationGoodsEntity

data class RecommendationGoodsDto(
    @SerializedName("id") val id: Int,
    @SerializedName("goods_type") val goodsType: String,
    @SerializedName("brand") val brand: RecommendationBrandDto,
    @SerializedName("products") val products: List<Product>?,

    @SerializedName("name") val name: String,
    @SerializedName("image_url") val imageUrl: String,

    @SerializedName("discount_price") val discountPrice: Int?,
    @SerializedName("discount_rate") val discountRate: Int?,
    @SerializedName("price") val price: Int?,

    @SerializedName("avg_ratings") val avgRatings: Double,
    @SerializedName("review_count") val reviewCount: Int,
    @SerializedName("is_soldout") val isSoldout: Boolean,

    @SerializedName("badges") val badges: List<String>?,
    @SerializedName("stamp") val stamp: Stamp?,

    @SerializedName("orderable_goods_stat") val orderableGoodsStat: OrderableGoodsStatDto? = null
) {
    /**
     * Copies each field across. Products, stamp and orderableGoodsStat are mapped only when
     * present, so null stays null and an empty products list gives an empty list. Brand is always
     * converted because it is non-nullable.
     */
    fun toDomain(): RecommendationGoodsEntity = RecommendationGoodsEntity(
        id = id,
        goodsType = goodsType,
        brand = brand.toPayload(),
        products = products?.map { it.toDomain() },
        name = name,
        imageUrl = imageUrl,
        discountPrice = discountPrice,
        discountRate = discountRate,
        price = price,
        avgRatings = avgRatings,
        reviewCount = reviewCount,
        isSoldout = isSoldout,
        badges = badges,
        stamp = stamp?.toDomain(),
        orderableGoodsStat = orderableGoodsStat?.toDomainStat()
    )

    /**
     * One product entry inside products. A missing capacity is passed through as null.
     */
    data class Product(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("capacity") val capacity: String?
    ) {
        fun toDomain(): RecommendationGoodsEntity.Product = RecommendationGoodsEntity.Product(
            id = id,
            name = name,
            capacity = capacity
        )
    }

    data class Stamp(
        @SerializedName("id") val id: Int,
        @SerializedName("image_url") val imageUrl: String
    ) {
        fun toDomain(): RecommendationGoodsEntity.Stamp = RecommendationGoodsEntity.Stamp(
            id = id,
            imageUrl = imageUrl
        )
    }
}
