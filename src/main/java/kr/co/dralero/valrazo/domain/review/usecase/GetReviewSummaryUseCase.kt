/*
 * Passes a draftId to the repository's updateReviewScrap and returns its ReviewScrapResult flow
 * directly; no transformation, caching or error handling happens here.
 */
package kr.co.dralero.valrazo.domain.review.usecase

import kotlinx.coroutines.flow.Flow
import kr.co.dralero.valrazo.domain.review.repository.ReviewRepository
import app.review2.ReviewScrapResult
import javax.inject.Inject

class GetReviewSummaryUseCase @Inject constructor(
    private val reviewRepository: ReviewRepository,
) {
    operator fun invoke(draftId: Int): Flow<ReviewScrapResult> {
        return reviewRepository.updateReviewScrap(draftId)
    }
}
