package award.dto

import award4.AwardsProductsEntity
import com.google.gson.annotations.SerializedName

data class AwardProductDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("category_full_name")
    val categoryFullName: String,
    @SerializedName("review_count")
    val reviewCount: Int?,
    @SerializedName("review_average")
    val reviewAverage: String?,
    @SerializedName("rank")
    val rank: Int?,
    @SerializedName("category_rank_desc")
    val categoryRankDesc: String?,
    @SerializedName("product")
    val product: ProductDto,
    @SerializedName("goods")
    val goods: GoodsDto?,
) {
    /**
     * Scalar fields are copied unchanged; product is always converted, and goods is converted only
     * when present.
     */
    fun toAwardProduct(): AwardsProductsEntity = AwardsProductsEntity(
        id = id,
        categoryFullName = categoryFullName,
        reviewCount = reviewCount,
        reviewAverage = reviewAverage,
        rank = rank,
        categoryRankDesc = categoryRankDesc,
        product = product.toDomain(),
        goods = goods?.toDomain(),
    )

    data class ProductDto(
        @SerializedName("id")
        val id: Int,
        @SerializedName("brand_name")
        val brandName: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("price")
        val price: Int,
        @SerializedName("capacity_with_quantity")
        val capacityWithQuantity: String?,
        @SerializedName("image_url")
        val imageUrl: String,
    ) {
        // The entity always gets a non-null capacityWithQuantity, because a null from JSON is
        // replaced with an empty string.
        fun toDomain(): AwardsProductsEntity.ProductEntity = AwardsProductsEntity.ProductEntity(
            id = id,
            brandName = brandName,
            name = name,
            price = price,
            capacityWithQuantity = capacityWithQuantity ?: "",
            imageUrl = imageUrl,
        )
    }

    data class GoodsDto(
        @SerializedName("id")
        val id: Int,
        @SerializedName("discount_rate")
        val discount_rate: Int,
        @SerializedName("price")
        val price: Int,
        @SerializedName("capacity")
        val capacity: String?,
    ) {
        /**
         * The snake_case discount_rate property maps to discountRate; capacity stays nullable
         * here, unlike the product's capacityWithQuantity.
         */
        fun toDomain(): AwardsProductsEntity.GoodsEntity = AwardsProductsEntity.GoodsEntity(
            id = id,
            discountRate = discount_rate,
            price = price,
            capacity = capacity,
        )
    }
}
