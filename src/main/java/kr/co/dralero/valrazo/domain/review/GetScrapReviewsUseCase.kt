/*
 * Turns the repository's flow of scrapped-review pages into a flow of domain reviews, with one
 * emission for each result the repository emits.
 */
package kr.co.dralero.valrazo.domain.review

import app.review2.ReviewListResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kr.co.dralero.valrazo.domain.review.repository.ReviewRepository
import review.Review
import javax.inject.Inject

/** The reviews the user scrapped; null when the page fails to load. */
class GetScrapReviewsUseCase @Inject constructor(
    private val reviewRepository: ReviewRepository
) {
    /**
     * A result that is not ReviewListResult.Success maps to null, and so does a Success whose
     * reviewsValue is null; otherwise each entity is converted in order with
     * Review.fromReviewEntity.
     */
    operator fun invoke(offset: Int?, limit: Int?): Flow<List<Review>?> =
        reviewRepository.getScrapReviews(offset, limit).map { result ->
            (result as? ReviewListResult.Success)?.reviewsValue?.map { Review.fromReviewEntity(it) }
        }
}
