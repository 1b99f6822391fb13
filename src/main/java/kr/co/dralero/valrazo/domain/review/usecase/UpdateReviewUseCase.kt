/*
 * Sends an edited review body and the target review id to the repository's putReviewUpdate and
 * returns its flow.
 */
package kr.co.dralero.valrazo.domain.review.usecase

import app.review2.RequestReviewWriteBodyEntity
import app.review2.ReviewResult
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.review.repository.ReviewRepository
import kotlinx.coroutines.flow.Flow

class UpdateReviewUseCase @Inject constructor(private val reviewRepository: ReviewRepository) {
    /**
     * Takes the same body type as SubmitReviewUseCase, with reviewId as the only extra argument
     * passed to the repository.
     */
    fun updateReview(
        body: RequestReviewWriteBodyEntity,
        reviewId: Int
    ): Flow<ReviewResult?> {
        return reviewRepository.putReviewUpdate(body, reviewId)
    }
}
