/*
 * Fetches one window of a board's comments from the repository, forwarding limit and offset as
 * given without any range checks.
 */
package community2

import javax.inject.Inject
import nu.CommunityRepository
import app.poll.CommunityCommentListEntity

class GetCommunityRankingUseCase @Inject constructor(private val communityRepository: CommunityRepository) {
    /**
     * Defaults request the first 100 comments (offset 0).
     */
    suspend operator fun invoke(boardId: Int, limit: Int = 100, offset: Int = 0): CommunityCommentListEntity {
        return communityRepository.getCommunityComments(boardId, limit, offset)
    }
}
