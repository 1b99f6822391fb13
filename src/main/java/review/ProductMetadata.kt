/*
 * Groups a product's index, review count, average rating, review images and total image count.
 */
package review

import app.review2.ReviewImageUrl2

data class ProductMetadata(
    val productIndex: Int,
    val totalCount: Int,
    val avgRatings: Double,
    val reviewImages: List<ReviewImageUrl2>,
    val totalImageCount: Int
)
