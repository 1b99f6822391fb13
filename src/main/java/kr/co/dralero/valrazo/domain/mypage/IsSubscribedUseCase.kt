/*
 * Suspends on isSkipTargetService and returns its result; the return type is inferred from that
 * call.
 */
package kr.co.dralero.valrazo.domain.mypage

import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class IsSubscribedUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke() = userRepository.isSkipTargetService()
}
