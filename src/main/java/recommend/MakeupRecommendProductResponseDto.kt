/*
 * Turns Gson-parsed recommended makeup product JSON into RecommendProductEntity models, one at a
 * time or as a whole list. Price and capacity come from the representative goods when set, then
 * from the product's own field, then from a default. The discount rate follows the same order but
 * has no product-level value. None of these three fields reaches the entity as null.
 */
package recommend

import com.google.gson.annotations.SerializedName
import app.makeup.RecommendProductEntity
import app.makeup.RecommendProductsEntity
import alvotor.ProductDto.RepresentativeGoodsDto as CategoryInfo

data class MakeupRecommendProductResponseDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("encrypted_product_id")
    val encryptedProductId: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("brand_name")
    val brandName: String,
    @SerializedName("capacity")
    val capacity: String?,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("review_rating")
    val reviewRating: Float,
    @SerializedName("review_count")
    val reviewCount: Int,
    @SerializedName("represent_goods")
    val representGoods: CategoryInfo?,
) {
    companion object {
        /**
         * This is declared inside the companion, so callers must import it from the companion
         * before they can call it on a DTO.
         */
        fun MakeupRecommendProductResponseDto.toProductModel(): RecommendProductEntity {
            // Values of the representative goods take precedence over the product's own.
            val hasRep = representGoods != null
            // For example, a representative price of 9000 and an own price of 12000 gives 9000.
            // With no representative goods and no own price, the result is 0.
            val productPrice = representGoods?.price ?: price ?: 0
            val productCapacity = representGoods?.capacity ?: capacity ?: ""
            // There is no product-level fallback here, so the discount is 0 whenever the
            // representative goods or their rate are absent.
            val productDiscountRate = representGoods?.discountRate ?: 0
            return RecommendProductEntity(
                id = id,
                encryptedProductId = encryptedProductId ?: "",
                name = name,
                brandName = brandName,
                imageUrl = imageUrl,
                reviewRating = reviewRating,
                reviewCount = reviewCount,
                hasValraZoShopping = hasRep,
                discountRate = productDiscountRate,
                capacity = productCapacity,
                price = productPrice,
            )
        }

        /**
         * Keeps list order and length, and an empty list yields an entity with no items.
         */
        fun List<MakeupRecommendProductResponseDto>.toProductListModel(): RecommendProductsEntity =
            RecommendProductsEntity(items = map { it.toProductModel() })
    }
}
