package community2

import javax.inject.Inject
import nu.CommunityRepository
import app.poll.CommunityCommentListEntity

class GetCommunityRankingUseCase @Inject constructor(private val communityRepository: CommunityRepository) {
    /**
     * Defaults request the first page, page 0, of up to 100 comments.
     */
    suspend operator fun invoke(boardId: Int, size: Int = 100, page: Int = 0): CommunityCommentListEntity {
        return communityRepository.getCommunityComments(boardId, size, page)
    }
}
