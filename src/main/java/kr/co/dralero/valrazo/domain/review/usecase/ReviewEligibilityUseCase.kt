/*
 * isEligible passes the product id straight to the repository's deleteReview and returns that
 * call's Boolean flow unchanged.
 */
package kr.co.dralero.valrazo.domain.review.usecase

import javax.inject.Inject
import kr.co.dralero.valrazo.domain.review.repository.ReviewRepository
import kotlinx.coroutines.flow.Flow

class ReviewEligibilityUseCase @Inject constructor(private val reviewRepository: ReviewRepository) {
    fun isEligible(productId: Int): Flow<Boolean> {
        return reviewRepository.deleteReview(productId)
    }
}
