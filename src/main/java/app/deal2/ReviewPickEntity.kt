/*
 * Groups one review pick into three nested value parts, the review, its writer and the reviewed
 * product, each compared and copied on its own.
 */
package app.deal2

/**
 * 리뷰 Pick 아이템
 */
data class ReviewPickEntity(
    val review: Review,
    val user: User,
    val product: Product
) {
    data class Review(
        val reviewTitle: String,
        val reviewSummary: String,
        val reviewImageUrl: String,
        val reviewId: Int,
        val reviewRating: Int
    )

    data class User(
        val userNickname: String,
        val userImageUrl: String
    )

    /**
     * Keeps a plain and an encrypted product id side by side as separate fields.
     */
    data class Product(
        val productImageUrl: String,
        val productName: String,
        val productBrandName: String,
        val productId: Int,
        val encryptedProductId: String
    )
}
