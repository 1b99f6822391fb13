/*
 * Returns the list of OptionalPolicyEntity from UserRepository.getUserAllPushSubscription,
 * suspending until the repository call completes.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import account.OptionalPolicyEntity
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class GetUserListUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    suspend operator fun invoke(): List<OptionalPolicyEntity> =
        userRepository.getUserAllPushSubscription()
}
