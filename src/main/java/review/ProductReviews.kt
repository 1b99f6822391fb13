/*
 * Pairs a list of reviews with a separately supplied total count.
 */
package review

data class ProductReviews(
    val reviews: List<Review>,
    val totalCount: Int
)
