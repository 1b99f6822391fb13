package kr.co.dralero.valrazo.domain.review

import app.review2.ReviewImagesResult
import app.review2.ReviewListResult
import app.review2.ReviewStatsResult
import common.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kr.co.dralero.valrazo.domain.review.usecase.GetProductReviewsUseCase as GetProductReviewImagesUseCase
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
                return@combine ProductReviewSummary(
                    reviewImages = imagesResult.reviewImages,
                    totalImageCount = imagesResult.imageTotalCount,
                    reviewRatingsArray = statsResult.reviewStatsValue.countMap.asList(),
                    reviewRecommendedArray = reviewResult.reviewsValue.map { Review.fromReviewEntity(it) },
                    totalReviewCount = reviewResult.totalCountValue,
                    ratingAvg = statsResult.reviewStatsValue.averageRating
                )
            } else {
                // Any non-success result ends the flow with this exception, and no partial summary
                // is emitted.
                throw Exception("Response has nullable field")
            }
        }
    }

    /**
     * [invoke] in the review list's argument order, each summary or failure wrapped in a Result. The
     * image limit is the images' page size; the review endpoints take no review-lock flag. [invoke]'s
     * second argument reaches the review request as its offset and its third as its limit (through
     * searchReviews' page and size).
     */
    fun fetchReviewSummary(
        encryptedProductId: String,
        offset: Int,
        limit: Int,
        type: String?,
        order: String,
        imageLimit: Int,
        disableReviewLock: Boolean
    ): Flow<Result<ProductReviewSummary>> =
        invoke(encryptedProductId, offset, limit, type, order, imageLimit, null)
            .map { Result.success(it) }
            .catch { emit(Result.error(it)) }
}
