/*
 * Passes the given Int straight to UserRepository.postFollowUser and returns the resulting Flow of
 * Boolean without changes.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class CheckUserFlagUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    operator fun invoke(flag: Int): Flow<Boolean> = userRepository.postFollowUser(flag)
}
