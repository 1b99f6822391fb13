/*
 * getReviewSummary passes its review id to the repository's deleteReviewScrap and returns that
 * flow of a nullable ReviewScrapResult unchanged.
 */
package kr.co.dralero.valrazo.domain.review.usecase

import app.review2.ReviewScrapResult
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.review.repository.ReviewRepository
import kotlinx.coroutines.flow.Flow

class ReviewSummaryUseCase @Inject constructor(private val reviewRepository: ReviewRepository) {
    fun getReviewSummary(reviewId: Int): Flow<ReviewScrapResult?> {
        return reviewRepository.deleteReviewScrap(reviewId)
    }
}
