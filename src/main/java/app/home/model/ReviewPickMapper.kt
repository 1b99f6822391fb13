/*
 * Flattens a ReviewPickEntity into a ReviewPick by copying fields unchanged from its review, user
 * and product parts.
 */
package app.home.model

import app.deal2.ReviewPickEntity

fun ReviewPickEntity.toReviewPick(): ReviewPick {
    // Arguments are positional, so their order must stay the same as the ReviewPick constructor's
    // parameters.
    return ReviewPick(
        review.reviewTitle,
        review.reviewSummary,
        review.reviewImageUrl,
        review.reviewId,
        review.reviewRating,
        user.userNickname,
        user.userImageUrl,
        product.productImageUrl,
        product.productName,
        product.productBrandName,
        product.productId,
        product.encryptedProductId
    )
}
