/*
 * Holds a review image's thumbnail, origin and type; reviewId may be null.
 */
package app.review2

data class ReviewImageUrlEntity(
    val reviewId: Int? = null,
    val thumbnail: String,
    val origin: String,
    val type: String
)
