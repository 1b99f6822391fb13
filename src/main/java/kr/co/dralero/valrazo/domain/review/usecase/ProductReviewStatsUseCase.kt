/*
 * Gives callers a product's draft review by passing the encrypted product id to the repository's
 * getDraftReview and returning that flow unchanged.
 */
package kr.co.dralero.valrazo.domain.review.usecase

import app.review2.ReviewSubmitState
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.review.repository.ReviewRepository
import kotlinx.coroutines.flow.Flow

class ProductReviewStatsUseCase @Inject constructor(private val repository: ReviewRepository) {
    fun getProductReviewStats(encryptedProductId: String): Flow<ReviewSubmitState?> {
        return repository.getDraftReview(encryptedProductId)
    }
}
