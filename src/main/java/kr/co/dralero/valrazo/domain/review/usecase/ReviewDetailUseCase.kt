/*
 * Passes a review id to the repository's getReviewToModify and returns its flow of a nullable
 * ReviewForm without any mapping or filtering.
 */
package kr.co.dralero.valrazo.domain.review.usecase

import app.review2.ReviewForm
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.review.repository.ReviewRepository
import kotlinx.coroutines.flow.Flow

class ReviewDetailUseCase @Inject constructor(private val reviewRepository: ReviewRepository) {
    fun getReview(reviewId: Int): Flow<ReviewForm?> {
        return reviewRepository.getReviewToModify(reviewId)
    }
}
