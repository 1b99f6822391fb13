/*
 * Holds one review image; toRecord copies its fields, including a possibly null reviewId, into a
 * ReviewImageUrl2.
 */
package app.review2

data class ReviewImagesEntity(
    val reviewId: Int? = null,
    val thumbnailUrl: String,
    val originUrl : String,
    val type: String
) {
    fun toRecord(): ReviewImageUrl2 =
        ReviewImageUrl2(
            reviewId = reviewId,
            thumbnailUrl = thumbnailUrl,
            originUrl = originUrl,
            type = type
        )
}
