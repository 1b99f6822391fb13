package kr.co.dralero.valrazo.domain.user.usecase

import inject.Inject
import kotlinx.coroutines.flow.Flow
import repository.UserRepository

class ObserveUserChangesUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    /**
     * The returned flow emits Unit, so its items carry no data.
     */
    fun observeUserChanges(): Flow<Unit> {
        return userRepository.setEventBenefitPushSubscription()
    }
}
