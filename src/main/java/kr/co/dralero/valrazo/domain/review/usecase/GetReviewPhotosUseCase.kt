/*
 * Delegates to the repository's getReviewProduct for one encrypted product id, returning that flow
 * of ProductVersion1Entity without adding any mapping, filtering or error handling.
 */
package kr.co.dralero.valrazo.domain.review.usecase

import kotlinx.coroutines.flow.Flow
import app.product3.ProductVersion1Entity
import kr.co.dralero.valrazo.domain.review.repository.ReviewRepository
import javax.inject.Inject

class GetReviewPhotosUseCase @Inject constructor(
    private val reviewRepository: ReviewRepository,
) {
    operator fun invoke(encryptedProductId: String): Flow<ProductVersion1Entity> {
        return reviewRepository.getReviewProduct(encryptedProductId)
    }
}
