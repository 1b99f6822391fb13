/*
 * Two overloads that both call the repository's deleteDraftReview and return its Boolean flow, one
 * taking an int product id and the other an encrypted string id.
 */
package kr.co.dralero.valrazo.domain.review.usecase

import javax.inject.Inject
import kr.co.dralero.valrazo.domain.review.repository.ReviewRepository
import kotlinx.coroutines.flow.Flow

class ReviewStatusUseCase @Inject constructor(private val repository: ReviewRepository) {
    fun hasReviewed(productId: Int): Flow<Boolean> {
        return repository.deleteDraftReview(productId)
    }
    fun hasReviewedProduct(encryptedProductId: String): Flow<Boolean>{
        return repository.deleteDraftReview(encryptedProductId)
    }
}
