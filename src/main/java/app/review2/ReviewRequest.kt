package app.review2

/**
 * The number of reviews written so far, as the review count API gives it (ReviewCountDto.toReviewRequest).
 */
data class ReviewRequest(val count: Int)
