package kr.co.dralero.valrazo.domain.review

import app.review2.ReviewImagesResult
import app.review2.ReviewListResult
import app.review2.ReviewStatsResult
import app.review2.ReviewStatusResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kr.co.dralero.valrazo.domain.review.usecase.GetProductReviewImagesUseCase
import kr.co.dralero.valrazo.domain.review.usecase.GetReviewFilterUseCase
import kr.co.dralero.valrazo.domain.review.usecase.ReviewOptionsUseCase
import kr.co.dralero.valrazo.domain.review.usecase.ReviewSearchUseCase
import review.ProductMetadata
import review.ProductReview
import review.ProductReviewMetadata
import review.Review

/**
 * Joins four review sources for one product into a single ProductReview, passing each source only
 * the parameters it accepts.
 */
class GetProductReviewsUseCase @Inject constructor(
    private val getReviewUseCase: ReviewSearchUseCase,
    private val getReviewStatsUseCase: GetReviewFilterUseCase,
    private val getUserReviewStatusUseCase: ReviewOptionsUseCase,
    private val getProductReviewImagesUseCase: GetProductReviewImagesUseCase,
) {
    /**
     * limit, offset and age reach only the review list, and hasImage, page and withImageOnly only
     * the image source. filter, starsCount, skinTypeId and sort go to both list and stats, and a
     * null skinTypeId stays null.
     */
    operator fun invoke(
        encryptedProductId: String,
        limit: Int,
        offset: Int,
        order: String,
        page: Int,
        filter: String? = null,
        starsCount: Int? = null,
        skinTypeId: Int? = null,
        sort: String? = null,
        age: Int? = null,
        hasImage: String? = null,
        withImageOnly: Boolean? = null
    ): Flow<ProductReview> {
        // Nothing is emitted until every source has produced a value. After that, a new value from
        // any one source rebuilds the result with the latest values of the others.
        return combine(
            getReviewUseCase.searchReviews(
                encryptedProductId,
                limit,
                offset,
                order,
                filter,
                starsCount,
                skinTypeId?.toString(),
                sort,
                age
            ),
            getReviewStatsUseCase(
                encryptedProductId,
                filter,
                starsCount,
                skinTypeId?.toString(),
                sort
            ),
            getProductReviewImagesUseCase(
                encryptedProductId,
                order,
                hasImage,
                page,
                withImageOnly
            ),
            getUserReviewStatusUseCase.getReviewOptions()
        ) { listResult, statsResult, imagesResult, statusResult ->
            // All four sources must have succeeded to build the result
            if (listResult is ReviewListResult.Success &&
                statsResult is ReviewStatsResult.Success &&
                imagesResult is ReviewImagesResult.Success &&
                statusResult is ReviewStatusResult.Success
            ) {
                // productIndex comes from the first review and falls back to 0 when the list is
                // empty. Image URLs are split into rows of at most 8, so 20 URLs give rows of 8, 8
                // and 4.
                return@combine ProductReview(
                    reviewImageMetadata = ProductMetadata(
                        productIndex = listResult.reviewsValue.firstOrNull()?.product?.idValue ?: 0,
                        imageTotalCount = listResult.totalCountValue,
                        stars = statsResult.reviewStatsValue.ratingAvg,
                        imageUrls = imagesResult.reviewImages2.chunked(8),
                        totalCount = imagesResult.imageTotalCount2
                    ),
                    metaInfo = ProductReviewMetadata(
                        limitedReviewNumber = statusResult.readStatus().limitedReviewNumber ?: 0,
                        reviewTotalCount = listResult.totalCountValue,
                        starCount = statsResult.reviewStatsValue.ratingDistribution.counts
                    ),
                    reviewList = listResult.reviewsValue.map { Review.fromEntity(it) }
                )
            } else {
                // Throwing here ends the whole flow for the collector, so one failed source also
                // discards the other three results.
                throw Exception()
            }
        }
    }
}
