package app.review.model

import review.ProductMetadata
import review.Review

data class ProductSummary(
    val ratingText: String,
    val ratingProgress: Int?,
    val imageUrls: List<ReviewImageUrl>,
    val totalImageCount: Int,
) {
    /**
     * A negative totalCount leaves ratingProgress null; zero still computes a score.
     */
    constructor(
        metadata: ProductMetadata,
    ) : this(
        Review.formatRating(metadata.avgRatings),
        // a negative total count means there is no rating progress to show
        metadata.totalCount.takeIf { it >= 0 }?.let { Review.toScore(metadata.avgRatings) },
        metadata.reviewImages.map { it.toImageUrlFromMetadata() },
        metadata.totalImageCount,
    )
}
