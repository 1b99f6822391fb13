/*
 * Product review search that passes its filters to the repository's getProductReviews and changes
 * only the sort value.
 */
package kr.co.dralero.valrazo.domain.review.usecase

import app.review2.ReviewListResult
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.review.repository.ReviewRepository
import kotlinx.coroutines.flow.Flow

class ReviewSearchUseCase @Inject constructor(private val reviewRepository: ReviewRepository) {
    /**
     * Only encryptedProductId is required, and every other filter defaults to null and is passed
     * on in the same order.
     */
    fun searchReviews(
        encryptedProductId: String,
        page: Int? = null,
        size: Int? = null,
        sort: String? = null,
        skinType1: String? = null,
        rating: Int? = null,
        ingredientOrConcern: String? = null,
        concerns: String? = null,
        hasImage: Int? = null,
        reviewIds: Boolean? = null
    ): Flow<ReviewListResult?> {
        // The replace covers every occurrence, so a sort of "time_desc" becomes "recent_desc", and
        // a null sort stays null.
        return reviewRepository.getProductReviews(
            encryptedProductId,
            page,
            size,
            // The repository takes "recent" in place of "time" in the sort value
            sort?.replace("time", "recent"),
            skinType1,
            rating,
            ingredientOrConcern,
            concerns,
            hasImage,
            reviewIds
        )
    }
}
