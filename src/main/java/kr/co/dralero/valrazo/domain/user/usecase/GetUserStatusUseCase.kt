/*
 * Returns the Flow of SessionEvent from UserRepository.getUserStats; invoke itself is suspending,
 * so it must be called from a coroutine.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import account.SessionEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class GetUserStatusUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    suspend operator fun invoke(): Flow<SessionEvent> = userRepository.getUserStats()
}
