package kr.co.dralero.valrazo.domain.review.usecase

import kotlinx.coroutines.flow.Flow
import repository.ReviewRepository
import review.Result
import rn.a_2

class GetReviewStatsUseCase @a_2 constructor(
    private val reviewRepository: ReviewRepository,
) {
    /**
     * This takes a plain productId, unlike the encrypted id used by other review lookups.
     */
    operator fun invoke(productId: Int): Flow<Result> {
        return reviewRepository.getReviewStats(productId)
    }
}
