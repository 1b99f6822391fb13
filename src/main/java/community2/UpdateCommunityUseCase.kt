package community2

import javax.inject.Inject
import app.community.CommunityCommentWriteRequest
import app.community.CommunityResult
import nu.CommunityRepository

/**
 * Forwards the comment id and write request to postCommunityComment, returning its result.
 */
class UpdateCommunityUseCase @Inject constructor(private val communityRepository: CommunityRepository) {
    suspend operator fun invoke(boardId: Int, communityCommentWriteRequest: CommunityCommentWriteRequest): CommunityResult {
        return communityRepository.postCommunityComment(boardId, communityCommentWriteRequest)
    }
}
