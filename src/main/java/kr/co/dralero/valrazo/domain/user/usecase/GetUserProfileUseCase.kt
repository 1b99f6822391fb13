/*
 * Suspends on UserRepository.getCommerceUserStats and returns the SessionInfo it produces, adding
 * no mapping or error handling.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import account.SessionInfo
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class GetUserProfileUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    suspend operator fun invoke(): SessionInfo {
        return userRepository.getCommerceUserStats()
    }
}
