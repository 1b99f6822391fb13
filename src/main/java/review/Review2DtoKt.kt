package review

import app.review2.ReviewEntity
import app.review2.ReviewSource
import app.review2.RewriteBadge

/**
 * A null reviewType falls back to ORGANIC. A non-null name with no matching ReviewSource constant
 * makes valueOf throw IllegalArgumentException. An unmatched rewriteBadge value yields null.
 */
fun Review2Dto.toReview(): ReviewEntity =
    ReviewEntity(
        id = id,
        rating = rating,
        goodText = goodText,
        badText = badText,
        additionText = additionText,
        blind = blind,
        createdAt = createdAt,
        modifiedAt = modifiedAt,
        likeCount = likeCount,
        commentCount = commentCount,
        isLiked = isLiked,
        isScrapped = isScrapped,
        isFollowed = isFollowed,
        userReviewCount = userReviewCount,
        isGgomEvent = isGgomEvent,
        ggomEventPopupText = ggomEventPopupText,
        isValidated = isValidated,
        validationPopupText = validationPopupText,
        images = images.map { it.toDomain() },
        user = user.toDomain(),
        product = product.toDomain(),
        originalProduct = originalProduct?.toDomain(),
        reviewType = reviewType?.let { ReviewSource.valueOf(it) } ?: ReviewSource.ORGANIC,
        rewriteBadge = RewriteBadge.entries.find { it.value == rewriteBadge }
    )
