/*
 * Passes a type string to the suspend call UserRepository.getUserOptionalPolice and returns the
 * OptionalPolicyEntity it produces, without checking the string here.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import account.OptionalPolicyEntity
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class GetUserSummaryUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    suspend fun getUserSummary(type: String): OptionalPolicyEntity {
        return userRepository.getUserOptionalPolice(type)
    }
}
