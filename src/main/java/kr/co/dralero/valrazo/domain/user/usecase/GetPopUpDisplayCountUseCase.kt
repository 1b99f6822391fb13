/*
 * Asks the event benefit pop-up constraint repository whether an event is past its minute-based
 * limit and returns that Boolean unchanged.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.EventBenefitPopUpDisplayConstraintRepository

class GetPopUpDisplayCountUseCase @Inject constructor(
    private val popUpDisplayConstraintRepository: EventBenefitPopUpDisplayConstraintRepository
) {

    /**
     * Both arguments go untouched to isOverConstraintMinute, and because this is a suspend
     * function it must be called from a coroutine.
     */
    suspend fun getPopUpDisplayCount(eqEventNo: String, eqEventJdExtra8: Int): Boolean {
        return popUpDisplayConstraintRepository.isOverConstraintMinute(eqEventNo, eqEventJdExtra8)
    }
}
