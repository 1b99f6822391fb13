/*
 * Fetches one community board by its id by forwarding to the repository's getCommunityBoard,
 * adding no logic of its own.
 */
package community2

import javax.inject.Inject
import app.community.CommunityBoardEntity
import nu.CommunityRepository

class GetCommunityCountUseCase @Inject constructor(private val communityRepository: CommunityRepository) {
    suspend operator fun invoke(boardId: Int): CommunityBoardEntity {
        return communityRepository.getCommunityBoard(boardId)
    }
}
