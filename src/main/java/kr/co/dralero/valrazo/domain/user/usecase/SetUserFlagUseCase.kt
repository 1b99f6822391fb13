/*
 * Forwards a key and a Boolean value to the suspend call UserRepository.putUserOptionalPolice and
 * returns its Boolean result, and PutEventBenefitAgreedUseCase builds on this.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class SetUserFlagUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    suspend fun setUserFlag(key: String, value: Boolean): Boolean {
        return userRepository.putUserOptionalPolice(key, value)
    }
}
