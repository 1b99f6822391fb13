/*
 * Sends userId to UserRepository.deleteFollowUser and returns its Flow of Boolean unchanged,
 * without collecting it here.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class IsUserPreferenceEnabledUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    operator fun invoke(userId: Int): Flow<Boolean> = userRepository.deleteFollowUser(userId)
}
