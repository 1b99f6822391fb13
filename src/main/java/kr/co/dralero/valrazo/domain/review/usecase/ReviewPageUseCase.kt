/*
 * Passes a review id, together with an optional offset and page, to the repository's
 * getUserReviews and returns its flow.
 */
package kr.co.dralero.valrazo.domain.review.usecase

import app.review2.ReviewListResult
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.review.repository.ReviewRepository
import kotlinx.coroutines.flow.Flow

class ReviewPageUseCase @Inject constructor(private val reviewRepository: ReviewRepository) {
    /**
     * A null offset or page is passed on unchanged, because this class supplies no defaults.
     */
    fun getReviewPage(
        reviewId: Int,
        offset: Int?,
        page: Int?
    ): Flow<ReviewListResult?> {
        return reviewRepository.getUserReviews(reviewId, offset, page)
    }
}
