/*
 * Returns the RegisterState from UserRepository.getUserEntity synchronously, with no suspension or
 * stream involved, so it runs on the caller's thread.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import account.RegisterState
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class GetUserSettingsUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    fun getUserSettings(): RegisterState {
        return userRepository.getUserEntity()
    }
}
