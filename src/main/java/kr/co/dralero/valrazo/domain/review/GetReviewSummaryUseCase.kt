package kr.co.dralero.valrazo.domain.review

import app.review2.ReviewImagesResult
import app.review2.ReviewListResult
import app.review2.ReviewStatsResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kr.co.dralero.valrazo.domain.review.usecase.GetProductReviewImagesUseCase
import kr.co.dralero.valrazo.domain.review.usecase.GetReviewFilterUseCase
import kr.co.dralero.valrazo.domain.review.usecase.ReviewSearchUseCase
import review.ProductReviewSummary
import review.Review

/**
 * Like GetProductReviewsUseCase but without the user's review status, and the list and stats are
 * requested with no filter arguments.
 */
class GetReviewSummaryUseCase @Inject constructor(
    private val getReviewUseCase: ReviewSearchUseCase,
    private val getReviewStatsUseCase: GetReviewFilterUseCase,
    private val getProductReviewImagesUseCase: GetProductReviewImagesUseCase,
) {
    operator fun invoke(
        encryptedProductId: String,
        limit: Int,
        offset: Int,
        hasImage: String?,
        order: String,
        page: Int,
        withImageOnly: Boolean?
    ): Flow<ProductReviewSummary> {
        // Emits only once all three sources have produced a value, and a later value from any
        // source rebuilds the summary.
        return combine(
            getReviewUseCase.searchReviews(
                encryptedProductId,
                limit,
                offset,
                order
            ),
            getReviewStatsUseCase(
                encryptedProductId
            ),
            getProductReviewImagesUseCase(
                encryptedProductId,
                order,
                hasImage,
                page,
                withImageOnly
            )
        ) { reviewResult, statsResult, imagesResult ->
            // All three sources must have succeeded to build the summary
            if (reviewResult is ReviewListResult.Success &&
                statsResult is ReviewStatsResult.Success &&
                imagesResult is ReviewImagesResult.Success
            ) {
                // Rows hold at most 8 image URLs, so 17 URLs become rows of 8, 8 and 1.
                return@combine ProductReviewSummary(
                    imageUrls = imagesResult.reviewImages2.chunked(8),
                    totalItems = imagesResult.imageTotalCount2,
                    bestQuotes = statsResult.reviewStatsValue.ratingDistribution.counts,
                    bestReview = reviewResult.reviewsValue.map { Review.fromEntity(it) },
                    gradeDistribution = reviewResult.totalCountValue,
                    gradeDistributionAverage = statsResult.reviewStatsValue.ratingAvg
                )
            } else {
                // Any non-success result ends the flow with this exception, and no partial summary
                // is emitted.
                throw Exception("Response has nullable field")
            }
        }
    }
}
