package app.home.model

import app.deal2.ReviewPickEntity

/**
 * The arguments are positional, so their order must match ReviewPick's constructor; swapping
 * same-typed Strings or Ints still compiles.
 */
fun ReviewPickEntity.toReviewPick(): ReviewPick {
    return ReviewPick(
        reviewEntity.reviewTitle,
        reviewEntity.reviewSummary,
        reviewEntity.reviewImageUrl,
        reviewEntity.reviewId,
        reviewEntity.reviewRating,
        userEntity.userNickname,
        userEntity.userImageUrl,
        productEntity.productImageUrl,
        productEntity.productName,
        productEntity.productBrandName,
        productEntity.productId,
        productEntity.encryptedProductId
    )
}
