package review

import app.review2.ReviewImageUrl2

/**
 * reviewImages and totalImageCount are separate fields and need not match in size.
 */
data class ProductReviewSummary(
    val reviewImages: List<ReviewImageUrl2>,
    val totalImageCount: Int,
    val reviewRatingsArray: List<Int>,
    val reviewRecommendedArray: List<Review>,
    val totalReviewCount: Int,
    val ratingAvg: Double,
    /**
     * The write-review button's text; null shows the default write_review text.
     */
    val summaryText: String? = null,
) {
    companion object {
        /**
         * Compile-time constant text, kept on the companion so it can be shared.
         */
        const val RESPONSE_NULLABLE_ERROR = "Response has nullable field"

    }
}
