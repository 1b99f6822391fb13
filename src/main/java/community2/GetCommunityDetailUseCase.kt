package community2

import javax.inject.Inject
import app.community.ApiOutcome
import nu.CommunityRepository

/**
 * Delegates to reportCommunityBoard and returns its ApiOutcome unchanged.
 */
class GetCommunityDetailUseCase @Inject constructor(private val communityRepository: CommunityRepository) {
    suspend operator fun invoke(communityId: Int): ApiOutcome {
        return communityRepository.reportCommunityBoard(communityId)
    }
}
