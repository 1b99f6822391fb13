package api.dto

import app.model5.MyProductEntity
import com.google.gson.annotations.SerializedName

data class MyProductDto(
    @SerializedName("id") val id: Int,
    @SerializedName("encrypted_product_id") val encryptedProductId: String,
    @SerializedName("name") val productName: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("brand") val brand: BrandDto,
    @SerializedName("is_reviewed") val isReviewed: Boolean,
    @SerializedName("review_info") val reviewInfo: ReviewedInfoDto?,
    @SerializedName("is_sale") val isSale: Boolean,
) {
    data class BrandDto(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String
    )

    data class ReviewedInfoDto(
        @SerializedName("id") val id: Int,
        @SerializedName("rating") val rating: Int
    )

    /**
     * Flattens the nested brand into separate id and name arguments. When reviewInfo is null, both
     * the review id and the rating are passed as null. isReviewed is copied unchanged, so the flag
     * and reviewInfo are not checked against each other.
     */
    fun toDomainModel(): MyProductEntity {
        return MyProductEntity(
            id,
            encryptedProductId,
            productName,
            imageUrl,
            brand.id,
            brand.name,
            isReviewed,
            reviewInfo?.id,
            reviewInfo?.rating,
            isSale
        )
    }
}
