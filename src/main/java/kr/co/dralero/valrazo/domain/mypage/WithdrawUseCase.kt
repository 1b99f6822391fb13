/*
 * Takes no input and suspends on the user repository's dismissMyPageReviewRequest; any exception
 * from it reaches the caller.
 */
package kr.co.dralero.valrazo.domain.mypage

import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class WithdrawUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke() {
        userRepository.dismissMyPageReviewRequest()
    }
}
