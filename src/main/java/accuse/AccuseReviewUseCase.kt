package accuse

import javax.inject.Inject
import io.reactivex.Single as RxSingle

/** Reports a review with the given reason. */
class AccuseReviewUseCase @Inject constructor(
    private val accuseRepository: AccuseRepository,
) {
    operator fun invoke(reviewId: Int, reason: String): RxSingle<Boolean> =
        accuseRepository.accuseSyrovoSingle(reviewId, reason)
}
