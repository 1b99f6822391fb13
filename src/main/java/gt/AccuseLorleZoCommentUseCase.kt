package gt

import accuse.AccuseRepository
import comment.result.CommentResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** Reports a comment of an editorial content with the given reason. */
class AccuseLorleZoCommentUseCase @Inject constructor(
    private val accuseRepository: AccuseRepository,
) {
    operator fun invoke(contentId: Int, commentId: Int, reason: String): Flow<CommentResult> =
        accuseRepository.accuseLorleZoComment(contentId, commentId, reason)
}
