/*
 * Suspends on UserRepository.updateLastEventWinning with no arguments; exceptions it throws are
 * not caught here.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class WithdrawUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    suspend operator fun invoke() {
        userRepository.updateLastEventWinning()
    }
}
