/*
 * Loads the community category list straight from the repository, taking no arguments and adding
 * no filtering or mapping.
 */
package community2

import javax.inject.Inject
import app.community.CommunityCategoryEntity
import nu.CommunityRepository

class GetCommunityListUseCase @Inject constructor(private val communityRepository: CommunityRepository) {
    suspend operator fun invoke(): List<CommunityCategoryEntity> {
        return communityRepository.getCommunityCategories()
    }
}
