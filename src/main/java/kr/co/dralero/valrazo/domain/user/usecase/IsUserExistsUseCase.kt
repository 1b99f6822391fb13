/*
 * Passes the given word to UserRepository.postLeave and returns the Boolean that suspending call
 * produces.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class IsUserExistsUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(word: String): Boolean {
        return userRepository.postLeave(word)
    }
}
