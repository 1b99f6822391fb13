/*
 * Converts image records from the entity, metadata and presentation types into the local
 * ReviewImageUrl, or into the presentation type, copying fields one to one.
 */
package app.review.model

import app.review2.ImageUrlEntity
import app.review2.ReviewImageUrl2

/**
 * The two classes share a simple name, so the presentation one is fully qualified. reviewId stays
 * null unless the caller passes one.
 */
fun ImageUrlEntity.toReviewImageUrl(reviewId: Int? = null): kr.co.dralero.valrazo.presentation.review.ReviewImageUrl =
    kr.co.dralero.valrazo.presentation.review.ReviewImageUrl(
        reviewId,
        thumbnail,
        origin,
        type,
    )

fun kr.co.dralero.valrazo.presentation.review.ReviewImageUrl.toImageUrl(): ReviewImageUrl =
    ReviewImageUrl(
        reviewId = reviewId,
        thumbnail = thumbnail,
        origin = origin,
        type = type,
    )

/**
 * Always drops any id, leaving reviewId null.
 */
fun ImageUrlEntity.toImageUrlWithoutId(): ReviewImageUrl =
    ReviewImageUrl(
        reviewId = null,
        thumbnail = thumbnail,
        origin = origin,
        type = type,
    )

/**
 * Maps thumbnailUrl and originUrl to the shorter field names and keeps the review id.
 */
fun ReviewImageUrl2.toImageUrlFromMetadata(): ReviewImageUrl =
    ReviewImageUrl(
        reviewId = reviewId,
        thumbnail = thumbnailUrl,
        origin = originUrl,
        type = type,
    )
