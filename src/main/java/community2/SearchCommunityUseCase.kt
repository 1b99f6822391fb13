package community2

import javax.inject.Inject
import app.community.CommunityWriteEntity
import app.community.CommunityWriteRequest
import nu.CommunityRepository

/**
 * Sends the request to postCommunityWrite and returns the resulting write entity unchanged.
 */
class SearchCommunityUseCase @Inject constructor(private val communityRepository: CommunityRepository) {
    suspend operator fun invoke(search: CommunityWriteRequest): CommunityWriteEntity {
        return communityRepository.postCommunityWrite(search)
    }
}
