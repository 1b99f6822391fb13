/*
 * Flattens review image responses into one list, tagging each image with the reviewId of its
 * response.
 */
package review

import app.review2.ReviewImageUrl2

/**
 * Results keep response order, then image order within each response, and an empty input list
 * gives an empty list.
 */
fun List<ReviewImageUrlResponseDto>.toReviewImageList() =
    flatMap { it.toReviewImages() }

fun ReviewImageUrlResponseDto.toReviewImages(): List<ReviewImageUrl2> {
    return images.map { it.toReviewImageUrl2(reviewId) }
}
