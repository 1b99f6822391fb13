/*
 * Delegates to the repository's checkReviewDuplication for the given encrypted product id and
 * returns its RequestResult flow without transforming or combining it.
 */
package kr.co.dralero.valrazo.domain.review.usecase

import kotlinx.coroutines.flow.Flow
import kr.co.dralero.valrazo.domain.review.repository.ReviewRepository
import app.review2.RequestResult
import javax.inject.Inject

class GetReviewListUseCase @Inject constructor(
    private val reviewRepository: ReviewRepository
) {
    operator fun invoke(encryptedProductId: String): Flow<RequestResult> {
        return reviewRepository.checkReviewDuplication(encryptedProductId)
    }
}
