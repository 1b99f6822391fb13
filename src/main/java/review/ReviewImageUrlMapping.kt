/*
 * Wraps an image DTO as ReviewImageUrl2 and attaches an optional review id.
 */
package review

import app.review2.ReviewImageUrl2

fun ReviewImageUrlDto.toReviewImageUrl2(reviewId: Int? = null): ReviewImageUrl2 {
    return ReviewImageUrl2(reviewId, thumbnail, origin, type)
}
