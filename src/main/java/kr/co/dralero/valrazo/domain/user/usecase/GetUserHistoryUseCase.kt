/*
 * Returns the repository's Flow of FavoriteIngredientEntity lists for an Int flag, passing the
 * flag to getFavoriteIngredients without checking its value or range.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import account.FavoriteIngredientEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class GetUserHistoryUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    fun getUserHistory(flag: Int): Flow<List<FavoriteIngredientEntity>> {
        return userRepository.getFavoriteIngredients(flag)
    }
}
