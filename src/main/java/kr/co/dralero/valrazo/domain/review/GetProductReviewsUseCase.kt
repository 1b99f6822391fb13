/*
 * Builds one ProductReview for a product by combining four flows: the filtered review search, the
 * rating stats, the review images and the user's review status. The filter arguments go to both
 * the search and the stats requests, while order, hasImage, page and withImageOnly shape the image
 * request. On each emission of the combined flow, the transform checks that all four results are
 * Success. It then assembles product metadata, review metadata and the mapped review list from
 * them, and any other result throws. The imported GetProductReviewImagesUseCase is an alias of the
 * usecase package's GetProductReviewsUseCase, a different class from this one.
 */
package kr.co.dralero.valrazo.domain.review

import app.review2.ReviewImagesResult
import app.review2.ReviewListResult
import app.review2.ReviewStatsResult
import app.review2.ReviewStatusResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kr.co.dralero.valrazo.domain.review.usecase.GetProductReviewsUseCase as GetProductReviewImagesUseCase
import kr.co.dralero.valrazo.domain.review.usecase.GetReviewFilterUseCase
import kr.co.dralero.valrazo.domain.review.usecase.ReviewOptionsUseCase
import kr.co.dralero.valrazo.domain.review.usecase.ReviewSearchUseCase
import review.ProductMetadata
import review.ProductReview
import review.ProductReviewMetadata
import review.Review

class GetProductReviewsUseCase @Inject constructor(
    private val getReviewUseCase: ReviewSearchUseCase,
    private val getReviewStatsUseCase: GetReviewFilterUseCase,
    private val getUserReviewStatusUseCase: ReviewOptionsUseCase,
    private val getProductReviewImagesUseCase: GetProductReviewImagesUseCase,
) {
    /**
     * limit and offset reach only the search, and page reaches only the image request. age reaches
     * only the search. skinTypeId is turned into text for both search and stats, so 3 becomes "3"
     * and null stays null.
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
        // combine emits nothing until every source has emitted once. After that, it rebuilds the
        // result from the latest value of each source whenever any one of them emits again.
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
                // empty.
                return@combine ProductReview(
                    productMetaData = ProductMetadata(
                        productIndex = listResult.reviewsValue.firstOrNull()?.product?.id ?: 0,
                        totalCount = listResult.totalCountValue,
                        avgRatings = statsResult.reviewStatsValue.averageRating,
                        reviewImages = imagesResult.reviewImages,
                        totalImageCount = imagesResult.imageTotalCount
                    ),
                    productReviewMetaData = ProductReviewMetadata(
                        limitedReviewNumber = statusResult.userReviewStatus.unlockLimit ?: 0,
                        filterTotalCount = listResult.totalCountValue,
                        reviewRatings = statsResult.reviewStatsValue.countMap.asList()
                    ),
                    reviewList = listResult.reviewsValue.map { Review.fromReviewEntity(it) }
                )
            } else {
                // Thrown inside the transform, this Exception has no message; it ends the combined
                // flow and reaches the collector, whichever of the four results was not Success.
                throw Exception()
            }
        }
    }
}
