/*
 * A suspending pass-through that fetches writable products from the repository, where both the
 * list and its elements may be null.
 */
package kr.co.dralero.valrazo.domain.review.usecase

import app.review2.ReviewSource as ReviewType
import app.review2.WritableProductEntity
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.review.repository.ReviewRepository

class ReviewListUseCase @Inject constructor(private val reviewRepository: ReviewRepository) {
    /**
     * A bare call sends no status filter, the ORGANIC source and no forced update.
     */
    suspend fun getReviewList(
        status: Int? = null,
        type: ReviewType = ReviewType.ORGANIC,
        forcedUpdate: Boolean = false
    ): List<WritableProductEntity?>? {
        return reviewRepository.getWritableProducts(status, type, forcedUpdate)
    }
}
