/*
 * Loads FavoriteIngredientFolderEntity lists from UserRepository.getFavoriteIngredientFolders
 * through a suspend call.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import account.FavoriteIngredientFolderEntity
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class GetUserConsentsUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    /**
     * isRefresh and shouldFetch are forwarded in that order, and the repository, not this class,
     * decides how each one affects caching or fetching.
     */
    suspend fun getUserConsents(
        isRefresh: Boolean, shouldFetch: Boolean
    ): List<FavoriteIngredientFolderEntity> {
        return userRepository.getFavoriteIngredientFolders(isRefresh, shouldFetch)
    }
}
