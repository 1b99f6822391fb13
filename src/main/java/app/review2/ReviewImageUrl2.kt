package app.review2

data class ReviewImageUrl2(
    val reviewId: Int?,
    val thumbnailUrl: String,
    val originUrl: String,
    val type: String
)
