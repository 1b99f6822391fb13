package app.review.model

import app.review2.ImageUrlEntity
import app.review2.ReviewImageUrl2

/**
 * Builds the presentation ReviewImageUrl; reviewId stays null unless passed.
 */
fun ImageUrlEntity.toReviewImageUrl(reviewId: Int? = null): kr.co.dralero.valrazo.presentation.review.ReviewImageUrl =
    kr.co.dralero.valrazo.presentation.review.ReviewImageUrl(
        reviewId,
        thumbnailValue,
        originValue,
        typeValue,
    )

/**
 * Converts the presentation type back into this package's ReviewImageUrl.
 */
fun kr.co.dralero.valrazo.presentation.review.ReviewImageUrl.toImageUrl(): ReviewImageUrl =
    ReviewImageUrl(
        reviewId = reviewIdValue,
        thumbnail = thumbnailUrl,
        origin = originUrl,
        type = type,
    )

/**
 * Always leaves reviewId null.
 */
fun ImageUrlEntity.toImageUrlWithoutId(): ReviewImageUrl =
    ReviewImageUrl(
        reviewId = null,
        thumbnail = thumbnailValue,
        origin = originValue,
        type = typeValue,
    )

/**
 * Used by ProductSummary for metadata images.
 */
fun ReviewImageUrl2.toImageUrlFromMetadata(): ReviewImageUrl =
    ReviewImageUrl(
        reviewId = reviewId2,
        thumbnail = thumbnail2,
        origin = origin2,
        type = type2,
    )
