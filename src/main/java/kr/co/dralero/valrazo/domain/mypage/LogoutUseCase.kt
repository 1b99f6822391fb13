/*
 * invoke lacks the operator modifier, so callers write invoke() by name; it suspends on
 * updateMyPageReviewDisplayedMillis.
 */
package kr.co.dralero.valrazo.domain.mypage

import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class LogoutUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend fun invoke() {
        userRepository.updateMyPageReviewDisplayedMillis()
    }
}
