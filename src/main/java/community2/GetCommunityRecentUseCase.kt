/*
 * Asks the repository to report a community comment and returns its ApiOutcome; the call suspends,
 * so it must run inside a coroutine.
 */
package community2

import javax.inject.Inject
import app.community.ApiOutcome
import nu.CommunityRepository

class GetCommunityRecentUseCase @Inject constructor(
    private val communityRepository: CommunityRepository
) {
    /**
     * Passes lastId and size unchanged to reportCommunityComment.
     */
    suspend operator fun invoke(lastId: Int, size: Int): ApiOutcome {
        return communityRepository.reportCommunityComment(lastId, size)
    }
}
