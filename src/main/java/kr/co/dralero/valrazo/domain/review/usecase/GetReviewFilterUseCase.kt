/*
 * Forwards a review statistics query for one encrypted product id to the repository's
 * getReviewStats. The optional orderBy, size, filter and keyword default to null and are passed in
 * that order, and the resulting flow is returned as is.
 */
package kr.co.dralero.valrazo.domain.review.usecase

import kotlinx.coroutines.flow.Flow
import kr.co.dralero.valrazo.domain.review.repository.ReviewRepository
import app.review2.ReviewStatsResult
import javax.inject.Inject

class GetReviewFilterUseCase @Inject constructor(
    private val reviewRepository: ReviewRepository,
) {
    operator fun invoke(
        encryptedProductId: String,
        orderBy: String? = null,
        size: Int? = null,
        filter: String? = null,
        keyword: String? = null,
    ): Flow<ReviewStatsResult> {
        return reviewRepository.getReviewStats(
            encryptedProductId,
            orderBy,
            size,
            filter,
            keyword,
        )
    }

}
