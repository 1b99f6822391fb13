package community2

import javax.inject.Inject
import app.community.ApiResult
import nu.CommunityRepository

/**
 * Passes page and size through unchanged to deleteCommunityComment.
 */
class GetCommunityPageUseCase @Inject constructor(private val communityRepository: CommunityRepository) {
    suspend operator fun invoke(page: Int, size: Int): ApiResult {
        return communityRepository.deleteCommunityComment(page, size)
    }
}
