/*
 * Turns a ReviewDto into the Review model by copying its fields one to one, replacing a null
 * product image with an empty string and converting highlights and images through their own
 * mappers. Every result gets ReviewSource.ORGANIC, and the two trailing positional arguments are
 * left null.
 */
package review

import app.review2.ReviewSource

/**
 * [ReviewDto] 에서 [Review] model 로 변환하는 함수
 *
 * @param requireBrand 값을 강제로 넣을 지 결정
 */
fun ReviewDto.toReview(requireBrand: Boolean = true): Review {
    // The brand depends on requireBrand. With the default true, a null brand makes checkNotNull
    // throw IllegalStateException. With false, a null brand becomes an empty string, so brand is
    // never null in the result.
    return Review(
        reviewId = reviewId,
        userId = userId,
        userName = userName,
        userPhotoToken = userPhotoToken,
        userImageUrl = userImageUrl,
        isAdmin = isAdmin,
        isActiveUser = isActiveUser,
        gender = gender,
        age = age,
        skinType = skinType,
        sensitive = sensitive,
        atopy = atopy,
        trouble = trouble,
        userReviewCount = userReviewCount,

        encryptedProductId = encryptedProductId,
        productIndex = productIndex,
        productImageUrl = productImageUrl.orEmpty(),
        brand = if (requireBrand) checkNotNull(brand) else brand.orEmpty(),
        productName = productName,

        goodText = goodText,
        badText = badText,
        additionText = additionText,
        rating = rating,
        updateTime = updateTime,
        modifyTime = modifyTime,
        likeCount = likeCount,
        commentCount = commentCount,
        highlights = highlights?.toReviewHighlights(),
        isLiked = isLiked,
        isScrapped = isScrapped,
        isCheckingReview = isCheckingReview,
        isAdvertising = isAdvertising,
        images = images.map { it.toImageUrl() },

        // Blind
        blind = blind,
        blindReason = blindReason,
        blindGuideText = blindGuideText,
        aboutGgomText = aboutGgomText,

        // popup
        checkingPopupMsg = checkingPopupMsg,
        isFollowed = isFollowed,
        limitedReviewNumber = limitedReviewNumber,
        null,
        ReviewSource.ORGANIC,
        null
    )
}

/**
 * Passes both index lists through unchanged, nulls included.
 */
fun ReviewHighlightsDto.toReviewHighlights() = ReviewHighlights(good, bad)
