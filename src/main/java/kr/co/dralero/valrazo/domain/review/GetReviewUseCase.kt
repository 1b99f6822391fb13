package kr.co.dralero.valrazo.domain.review

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kr.co.dralero.valrazo.domain.review.repository.ReviewRepository
import review.Review
import javax.inject.Inject

/** One review with the user's review status merged in (MergeReviewWithStatus); fails unless both load. */
class GetReviewUseCase @Inject constructor(
    private val reviewRepository: ReviewRepository
) {
    operator fun invoke(reviewId: Int): Flow<Review?> =
        combine(reviewRepository.getReviews(reviewId), reviewRepository.getUserReviewStatus()) { review, status ->
            MergeReviewWithStatus(review, status)
        }
}
