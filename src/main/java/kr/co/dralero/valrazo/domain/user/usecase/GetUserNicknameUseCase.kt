/*
 * Reads the nickname from UserRepository and substitutes an empty string when it is null, so
 * callers always get a non-null String.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class GetUserNicknameUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    fun getUserName(): String {
        return userRepository.getNickname() ?: ""
    }
}
