/*
 * Returns the Flow of MyInfoEntity from UserRepository.getUserMyInfo, and because the function is
 * declared suspend, even getting the Flow needs a coroutine before any collection starts.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import account.MyInfoEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class GetUserInfoUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    suspend fun getUserInfo(): Flow<MyInfoEntity> {
        return userRepository.getUserMyInfo()
    }
}
