/*
 * Asks the repository to delete one comment on a community board and hands back its ApiResult in a
 * single suspend call.
 */
package community2

import javax.inject.Inject
import app.community.ApiResult
import nu.CommunityRepository

/**
 * Passes boardId and commentId through unchanged to deleteCommunityComment.
 */
class GetCommunityPageUseCase @Inject constructor(private val communityRepository: CommunityRepository) {
    suspend operator fun invoke(boardId: Int, commentId: Int): ApiResult {
        return communityRepository.deleteCommunityComment(boardId, commentId)
    }
}
