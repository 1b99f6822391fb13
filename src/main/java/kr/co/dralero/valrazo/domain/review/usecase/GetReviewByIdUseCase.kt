/*
 * Delegates to the repository's getReviewGuide, passing the nullable reviewId through unchanged
 * and returning its ReviewGuide flow without transforming it.
 */
package kr.co.dralero.valrazo.domain.review.usecase

import kotlinx.coroutines.flow.Flow
import kr.co.dralero.valrazo.domain.review.repository.ReviewRepository
import app.review2.ReviewGuide
import javax.inject.Inject

class GetReviewByIdUseCase @Inject constructor(
    private val reviewRepository: ReviewRepository
) {
    operator fun invoke(reviewId: String?): Flow<ReviewGuide> {
        return reviewRepository.getReviewGuide(reviewId)
    }
}
