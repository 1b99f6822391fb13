/*
 * Suspends on UserRepository.getWelcomePopup and returns the String it yields, with no further
 * processing.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class GetUserIdUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    suspend operator fun invoke(): String = userRepository.getWelcomePopup()

}
