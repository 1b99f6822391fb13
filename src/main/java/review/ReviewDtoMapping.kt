package review

import app.review2.ReviewSource

/**
 * [ReviewDto] 에서 [Review] model 로 변환하는 함수
 *
 * @param requireBrand 값을 강제로 넣을 지 결정
 */
fun ReviewDto.toReview(requireBrand: Boolean = true): Review {
    // With requireBrand true, a null brandValue makes checkNotNull throw IllegalStateException and
    // the whole mapping fails; with false it becomes an empty string. Null highlights stay null,
    // and every image is mapped. The last three arguments are positional, so their order must
    // follow the Review constructor; the source is always ORGANIC.
    return Review(
        id = reviewId,
        userId = userId,
        userName = userName,
        userPhotoToken = userPhotoToken,
        userImageUrl = userImageUrl,
        isAdmin = isAdmin,
        isActiveUser = isActiveUser,
        gender = gender,
        age = age,
        skinType = skinType,
        isSensitiveSkin = isSensitive,
        isAtopy = isAtopy,
        isPreciousSkin = isTrouble,
        userReviewCount = userReviewCount,

        encryptedProductId = encryptedProductId,
        productIndex = productIndex,
        brandName = if (requireBrand) checkNotNull(brand) else brand.orEmpty(),
        brandNameKo = brand,
        productName = productName,

        goodText = goodText,
        badText = badText,
        ageText = ageString,
        rating = rating,
        updateTime = updateTime,
        modifyTime = modifyTime,
        likeCount = likeCount,
        commentCount = commentCount,
        reviewHighlights = highlights?.toReviewHighlights(),
        isLiked = isLiked,
        isScrapped = isScrapped,
        isCheckingReview = isCheckingReview,
        isAdvertising = isAdvertising,
        imageUrls = images.map { it.toImageUrl() },

        // Blind
        blindValue = blind,
        blindReason = blindReason,
        blindGuideText = blindGuideText,
        isAboutGgomText = aboutGgomText,

        // popup
        checkingPopupMsg = checkingPopupMsg,
        isFollowed = isFollowed,
        limitedReviewNumber = limitedReviewNumber,
        null,
        ReviewSource.ORGANIC,
        null
    )
}
