/*
 * Returns the repository's getUserReviewStatus flow as it is, taking no arguments and adding
 * nothing to the result.
 */
package kr.co.dralero.valrazo.domain.review.usecase

import app.review2.ReviewStatusResult
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.review.repository.ReviewRepository
import kotlinx.coroutines.flow.Flow

class ReviewOptionsUseCase @Inject constructor(private val reviewRepository: ReviewRepository) {
    fun getReviewOptions(): Flow<ReviewStatusResult?> {
        return reviewRepository.getUserReviewStatus()
    }
}
