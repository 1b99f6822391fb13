/*
 * Builds a UserReview from one page of the user's reviews combined with the user's review status.
 * It emits whenever either flow emits, once both have emitted at least once. If either result is
 * not Success, the flow fails with an exception.
 */
package kr.co.dralero.valrazo.domain.review

import app.review2.ReviewListResult
import app.review2.ReviewStatusResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kr.co.dralero.valrazo.domain.review.usecase.ReviewOptionsUseCase
import kr.co.dralero.valrazo.domain.review.usecase.ReviewPageUseCase
import review.Review
import review.UserReview
import review.UserReviewMetadata

class GetUserReviewUseCase @Inject constructor(
    private val getUserReviewsUseCase: ReviewPageUseCase,
    private val getUserReviewStatusUseCase: ReviewOptionsUseCase
) {
    /**
     * limit and offset may be null and are passed unchanged to getReviewPage together with page.
     */
    fun fetchUserReviews(
        page: Int,
        limit: Int?,
        offset: Int?
    ): Flow<UserReview> {
        return combine(
            getUserReviewsUseCase.getReviewPage(
                page,
                limit,
                offset
            ),
            getUserReviewStatusUseCase.getReviewOptions()
        ) { listResult, statusResult ->
            if (listResult is ReviewListResult.Success && statusResult is ReviewStatusResult.Success) {
                // A null unlockLimit becomes 0. The metadata takes the unlock limit first and the
                // list's total count second, by position.
                val userReview = UserReview(
                    metadata = UserReviewMetadata(
                        statusResult.userReviewStatus.unlockLimit ?: 0,
                        listResult.totalCountValue
                    ),
                    reviews = listResult.reviewsValue.map { Review.fromReviewEntity(it) }
                )
                return@combine userReview
            } else {
                throw Exception()
            }
        }
    }
}
