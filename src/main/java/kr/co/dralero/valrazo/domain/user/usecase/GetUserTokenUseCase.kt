/*
 * Returns the value of UserRepository.getNickname, or an empty string when that value is null, so
 * getUserToken never returns null.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class GetUserTokenUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    fun getUserToken(): String {
        return userRepository.getNickname() ?: ""
    }
}
