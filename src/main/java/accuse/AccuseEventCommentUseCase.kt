package accuse

import javax.inject.Inject
import io.reactivex.Single as RxSingle

/** Reports an event comment with the given reason; true when the server accepts it. */
class AccuseEventCommentUseCase @Inject constructor(
    private val accuseRepository: AccuseRepository,
) {
    operator fun invoke(eventId: Int, commentId: Int, reason: String): RxSingle<Boolean> =
        accuseRepository.accuseValraZoCommentSingle(eventId, commentId, reason)
}
