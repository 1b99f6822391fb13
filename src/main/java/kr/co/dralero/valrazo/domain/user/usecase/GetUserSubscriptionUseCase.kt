/*
 * Returns UserRepository.getUserPushSubscription as a Flow of AccountState, letting callers
 * collect each state the repository emits.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import account.AccountState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class GetUserSubscriptionUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    operator fun invoke(): Flow<AccountState> = userRepository.getUserPushSubscription()
}
