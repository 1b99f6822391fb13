package app.dto

import app.model3.CommonInfoEntity
import com.google.gson.annotations.SerializedName

data class CommonInfoDto(
    @SerializedName("brand") val brand: BrandDto,
    @SerializedName("categories") val categories: List<CategoryDto>,
    @SerializedName("rankings") val rankings: List<CategoryRankDto>,
    @SerializedName("sale_goods_list") val saleGoodsList: List<GoodsDto>,
    @SerializedName("review_count") val reviewCount: Int,
    @SerializedName("review_rating") val reviewRating: Float,
    @SerializedName("price") val price: Int?,
    @SerializedName("capacity_with_quantity") val capacityWithQuantity: String?,
    @SerializedName("product_image_url") val productImageUrl: String?,
) {
    /**
     * Each list is mapped one element at a time, so an empty JSON array gives an empty list. The
     * key sale_goods_list ends up in goodsList, and review_rating ends up in reviewRatings.
     */
    fun toDomain(): CommonInfoEntity {
        return CommonInfoEntity(
            brand = this.brand.toDomain(),
            categories = this.categories.map { it.toDomain() },
            rankings = this.rankings.map { it.toRankingEntity() },
            goodsList = this.saleGoodsList.map { it.toGoodsEntity() },
            reviewCount = this.reviewCount,
            reviewRatings = this.reviewRating,
            price = this.price,
            capacityWithQuantity = this.capacityWithQuantity,
            productImageUrl = this.productImageUrl,
        )
    }
}
