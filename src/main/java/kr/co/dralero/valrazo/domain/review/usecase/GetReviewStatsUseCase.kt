/*
 * Forwards a numeric product id to the repository's getReviews and returns the resulting Result
 * flow unchanged, adding no logic of its own.
 */
package kr.co.dralero.valrazo.domain.review.usecase

import kotlinx.coroutines.flow.Flow
import kr.co.dralero.valrazo.domain.review.repository.ReviewRepository
import app.review2.Result
import javax.inject.Inject

class GetReviewStatsUseCase @Inject constructor(
    private val reviewRepository: ReviewRepository,
) {
    operator fun invoke(productId: Int): Flow<Result> {
        return reviewRepository.getReviews(productId)
    }
}
