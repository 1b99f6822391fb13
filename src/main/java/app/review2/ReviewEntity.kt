/*
 * Holds one review as immutable data, with nested records for its images, author, product and an
 * optional original product. None of the types has logic of its own. Data-class equality compares
 * every field, nested records included.
 */
package app.review2

/**
 * Timestamps stay as raw strings with no parsing here, and both popup texts may be null.
 */
data class ReviewEntity(
    val id: Int,
    val rating: Int,
    val goodText: String,
    val badText: String,
    val additionText: String,
    val blind: Int,
    val createdAt: String,
    val modifiedAt: String,
    val likeCount: Int,
    val commentCount: Int,
    val isLiked: Boolean,
    val isScrapped: Boolean,
    val isFollowed: Boolean,
    val userReviewCount: Int,
    val isGgomEvent: Boolean,
    val ggomEventPopupText: String?,
    val isValidated: Boolean,
    val validationPopupText: String?,
    val images: List<Image>,
    val user: User,
    val product: Product,
    val originalProduct: OriginalProduct?,
    val reviewType: ReviewSource,
    val rewriteBadge: RewriteBadge?
) {
    data class Image(
        val type: String,
        val thumbnailUrl: String,
        val originUrl: String
    )

    /**
     * Callers must handle a null nickname, image, gender or birth year.
     */
    data class User(
        val id: Int,
        val nickname: String?,
        val imageUrl: String?,
        val gender: String?,
        val birthYear: Int?,
        val isActive: Boolean,
        val isAdmin: Boolean,
        val profileOptions: List<ProfileOptions>
    ) {
        data class ProfileOptions(
            val id: Int,
            val optionKey: String,
            val optionName: String
        )
    }

    /**
     * The product name and image URL may be null.
     */
    data class Product(
        val id: Int,
        val encryptedProductId: String,
        val name: String?,
        val imageUrl: String?,
        val brand: Brand
    ) {
        data class Brand(
            val id: Int,
            val fullName: String
        )
    }

    /**
     * A review may have no original product, since the field is nullable.
     */
    data class OriginalProduct(
        val id: Int,
        val name: String
    )
}
