/*
 * Returns the review repository's review count limit synchronously, without caching or changing
 * it.
 */
package app.pigment

import javax.inject.Inject
import kr.co.dralero.valrazo.data.review.ReviewRepositoryImpl

class ReviewCountFetcher @Inject constructor(
    private val reviewRepository: ReviewRepositoryImpl,
) {
    fun fetchReviewCount(): Int = reviewRepository.getReviewCountLimit()

}
