/*
 * Streams StatusInfo from getUserPoint, and unlike the other use cases here it depends on the
 * concrete UserRepositoryImpl rather than the UserRepository interface.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import account.StatusInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kr.co.dralero.valrazo.data.user.UserRepositoryImpl

class ObserveUserUseCase @Inject constructor(
    private val userRepository: UserRepositoryImpl
) {

    fun observeUser(): Flow<StatusInfo> {
        return userRepository.getUserPoint()
    }
}
