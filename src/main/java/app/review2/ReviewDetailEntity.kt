/*
 * Holds the full details of one review as immutable data classes, nesting the types for its
 * images, blind reasons, author and product; equality and copy work by value across the whole
 * tree.
 */
package app.review2

/**
 * All counts, flags and text bodies are non-null; only the two popup texts may be null and need a
 * check before use.
 */
data class ReviewDetailEntity(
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
    val isLiked: Boolean, //좋아요여부
    val isScrapped: Boolean, //스크랩여부
    val isFollowed: Boolean, //리뷰어 팔로우 여부
    val userReviewCount: Int, //리뷰 누적 개수
    val isGgomEvent: Boolean,
    val ggomEventPopupText: String?,
    val isValidated: Boolean, //리뷰 검증 여부
    val validationPopupText: String?, //리뷰 검증 설명
    val images: List<Image>,
    val user: User,
    val product: Product,
    val blindReasons: List<BlindReason>,
    val isRecommended: Boolean //추천 여부
) {
    /**
     * Each image carries a type string alongside separate thumbnail and origin URLs.
     */
    data class Image(
        val type: String,
        val thumbnailUrl: String,
        val originUrl: String,
    )

    data class BlindReason(
        val title: String,
        val description: String
    )

    /**
     * Only nickname, imageUrl, gender and birthYear may be null.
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
            val optionName: String,
        )
    }

    /**
     * Name and imageUrl may be null, but brand is always present.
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
}
