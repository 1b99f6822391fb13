package community2

import javax.inject.Inject
import app.community.ApiResult
import nu.CommunityRepository

/**
 * Delegates to deleteCommunityBoard and returns its ApiResult unchanged.
 */
class GetCommunityPostUseCase @Inject constructor(private val communityRepository: CommunityRepository) {
    suspend operator fun invoke(communityId: Int): ApiResult {
        return communityRepository.deleteCommunityBoard(communityId)
    }
}
