package app.review2

data class ReviewImageUrl2(
    val reviewId: Int?,
    val thumbnailUrl: String,
    val originUrl: String,
    val type: String
)

/**
 * The review image's addresses and type, without a review id.
 */
fun toImageUrlWithoutId(image: ImageUrlEntity): ReviewImageUrl2 =
    ReviewImageUrl2(null, image.thumbnail, image.origin, image.type)
