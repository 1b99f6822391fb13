package kr.co.dralero.valrazo.domain.review.usecase

import kotlinx.coroutines.flow.Flow
import repository.ReviewRepository
import app.review2.ReviewSubmitResult2
import rn.a_2

class GetReviewSummaryUseCase @a_2 constructor(
    private val reviewRepository: ReviewRepository,
) {
    /**
     * The draftId is forwarded as is, and every emission comes from the repository flow.
     */
    operator fun invoke(draftId: Int): Flow<ReviewSubmitResult2> {
        return reviewRepository.getReviewSummary(draftId)
    }
}
