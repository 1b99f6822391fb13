/*
 * Returns UserRepository.getUserId, turning a null id into an empty string via orEmpty.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class GetUserNameUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    operator fun invoke(): String = userRepository.getUserId().orEmpty()
}
