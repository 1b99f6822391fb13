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
        id = reviewIdValue,
        userId = userIdValue,
        userName = userName,
        userPhotoToken = userPhotoTokenValue,
        userImageUrl = userImageUrlValue,
        isAdmin = isAdminValue,
        isActiveUser = isActiveUserValue,
        gender = genderValue,
        age = ageValue,
        skinType = skinTypeValue,
        isSensitiveSkin = isSensitiveValue,
        isAtopy = isAtopy,
        isPreciousSkin = isTroubleValue,
        userReviewCount = userReviewCountValue,

        encryptedProductId = encryptedProductId,
        productIndex = productIndexValue,
        brandName = if (requireBrand) checkNotNull(brandValue) else brandValue.orEmpty(),
        brandNameKo = brand,
        productName = productNameValue,

        goodText = goodText,
        badText = badText,
        ageText = ageStringValue,
        rating = rating,
        updateTime = updateTimeValue,
        modifyTime = modifyTime,
        likeCount = likeCount,
        commentCount = commentCount,
        reviewHighlights = highlights?.toReviewHighlights(),
        isLiked = isLiked,
        isScrapped = isScrapped,
        isCheckingReview = isCheckingReview,
        isAdvertising = isAdvertisingValue,
        imageUrls = imagesValue.map { it.toImageUrl() },

        // Blind
        blindValue = blindValue,
        blindReason = blindReasonValue,
        blindGuideText = blindGuideTextValue,
        isAboutGgomText = aboutGgomTextValue,

        // popup
        checkingPopupMsg = checkingPopupMsgValue,
        isFollowed = isFollowed,
        limitedReviewNumber = limitedReviewNumberValue,
        null,
        ReviewSource.ORGANIC,
        null
    )
}
