/*
 * Submits a new review by passing the request body to the repository's postReviewWrite and
 * returning its flow of a nullable ReviewResult.
 */
package kr.co.dralero.valrazo.domain.review.usecase

import app.review2.RequestReviewWriteBodyEntity
import app.review2.ReviewResult
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.review.repository.ReviewRepository
import kotlinx.coroutines.flow.Flow

class SubmitReviewUseCase @Inject constructor(private val reviewRepository: ReviewRepository) {
    fun submitReview(body: RequestReviewWriteBodyEntity): Flow<ReviewResult?> {
        return reviewRepository.postReviewWrite(body)
    }
}
