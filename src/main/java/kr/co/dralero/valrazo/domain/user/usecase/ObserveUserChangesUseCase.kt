/*
 * Returns the Flow<Unit> from UserRepository.setEventBenefitPushSubscription, and since each
 * emission carries no data, collectors can only react to the fact that one occurred.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class ObserveUserChangesUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    fun observeUserChanges(): Flow<Unit> {
        return userRepository.setEventBenefitPushSubscription()
    }
}
