package accuse

import javax.inject.Inject
import io.reactivex.Single as RxSingle

/** Reports a comment of a review with the given reason. */
class AccuseReviewCommentUseCase @Inject constructor(
    private val accuseRepository: AccuseRepository,
) {
    operator fun invoke(reviewId: Int, commentId: Int, reason: String): RxSingle<Boolean> =
        accuseRepository.accuseLorleZoReview(reviewId, commentId, reason)
}
