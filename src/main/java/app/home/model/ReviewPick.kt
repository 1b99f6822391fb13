/*
 * Holds one review pick for the home screen as a flat record: the review, its author and the
 * reviewed product.
 */
package app.home.model

data class ReviewPick(
    val reviewTitle: String,
    val reviewSummary: String,
    val reviewImageUrl: String,
    val reviewId: Int,
    val reviewRating: Int,
    val userNickname: String,
    val userImageUrl: String,
    val productImageUrl: String,
    val productName: String,
    val productBrandName: String,
    val productId: Int,
    val encryptedProductId: String,
)
