/*
 * Records event-benefit agreement by passing a fixed key to SetUserFlagUseCase and returns the
 * Boolean that call yields.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import javax.inject.Inject

class PutEventBenefitAgreedUseCase @Inject constructor(
    private val setUserFlagUseCase: SetUserFlagUseCase
) {

    suspend fun putEventBenefitAgreed(flag: Boolean): Boolean {
        return setUserFlagUseCase.setUserFlag(EVENT_BENEFIT_AGREED_KEY, flag)
    }

    companion object {
        /**
         * This fixed key is sent through SetUserFlagUseCase to
         * UserRepository.putUserOptionalPolice.
         */
        const val EVENT_BENEFIT_AGREED_KEY = "is_event_benefit_agreed"
    }
}
