package dto

import app.deal2.ReviewPickEntity
import com.google.gson.annotations.SerializedName

/**
 * One review summary of the home "review pick" block, as the home API sends it.
 */
data class ReviewSummaryDto(
    @SerializedName("review") val review: Review,
    @SerializedName("user") val user: User,
    @SerializedName("product") val product: Product,
) {
    /**
     * The review's title, short summary, image, id and rating, from the nested review object.
     */
    data class Review(
        @SerializedName("title") val title: String,
        @SerializedName("summary") val summary: String,
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("id") val id: Int,
        @SerializedName("rating") val rating: Int,
    )

    /**
     * The author, shown by nickname and profile image only.
     */
    data class User(
        @SerializedName("nickname") val nickname: String,
        @SerializedName("image_url") val imageUrl: String,
    )

    /**
     * The reviewed product; encryptedId is carried next to the numeric id.
     */
    data class Product(
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("name") val name: String,
        @SerializedName("brand_name") val brandName: String,
        @SerializedName("id") val id: Int,
        @SerializedName("encrypted_id") val encryptedId: String,
    )

    /**
     * Copies each part positionally into the entity's matching nested class, so the argument order
     * must match those constructors.
     */
    fun toDomain(): ReviewPickEntity = ReviewPickEntity(
        review = ReviewPickEntity.Review(review.title, review.summary, review.imageUrl, review.id, review.rating),
        user = ReviewPickEntity.User(user.nickname, user.imageUrl),
        product = ReviewPickEntity.Product(product.imageUrl, product.name, product.brandName, product.id, product.encryptedId),
    )
}
