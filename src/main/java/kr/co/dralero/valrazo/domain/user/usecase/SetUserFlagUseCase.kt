package kr.co.dralero.valrazo.domain.user.usecase

import inject.Inject
import repository.UserRepository

class SetUserFlagUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    /**
     * Also used by PutEventBenefitAgreedUseCase; key and value reach putUserOptionalPolice
     * unchanged.
     */
    suspend fun setUserFlag(key: String, value: Boolean): Boolean {
        return userRepository.putUserOptionalPolice(key, value)
    }
}
