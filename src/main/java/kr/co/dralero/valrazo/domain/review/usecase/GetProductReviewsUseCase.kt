/*
 * Wraps the repository's product review image query behind a single invoke. The encrypted product
 * id and order are required, while orderBy, size and filter default to null and are passed through
 * as given, in the same order.
 */
package kr.co.dralero.valrazo.domain.review.usecase

import kotlinx.coroutines.flow.Flow
import kr.co.dralero.valrazo.domain.review.repository.ReviewRepository
import app.review2.ReviewImagesResult
import javax.inject.Inject

class GetProductReviewsUseCase @Inject constructor(
    private val reviewRepository: ReviewRepository,
) {
    operator fun invoke(
        encryptedProductId: String,
        order: String,
        orderBy: String? = null,
        size: Int? = null,
        filter: Boolean? = null,
    ): Flow<ReviewImagesResult> {
        return reviewRepository.getProductReviewImages(
            encryptedProductId,
            order,
            orderBy,
            size,
            filter,
        )
    }
}
