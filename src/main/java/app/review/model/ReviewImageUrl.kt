/*
 * Holds a review image's thumbnail and origin strings, its type and an optional review id.
 */
package app.review.model

data class ReviewImageUrl(
    val reviewId: Int?,
    val thumbnail: String,
    val origin: String,
    val type: String,
)
