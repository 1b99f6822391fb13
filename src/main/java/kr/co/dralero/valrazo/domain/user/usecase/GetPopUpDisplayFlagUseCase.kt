/*
 * Asks the event benefit pop-up constraint repository whether an event is past its day-based limit
 * and returns that Boolean as the display flag.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.EventBenefitPopUpDisplayConstraintRepository

class GetPopUpDisplayFlagUseCase @Inject constructor(
    private val popUpDisplayConstraintRepository: EventBenefitPopUpDisplayConstraintRepository
) {

    /**
     * It takes the same inputs as GetPopUpDisplayCountUseCase, but they go to isOverConstraintDay
     * instead of the minute check, and it suspends while the repository answers.
     */
    suspend fun getPopUpDisplayFlag(eqEventNo: String, eqEventJdExtra8: Int): Boolean {
        return popUpDisplayConstraintRepository.isOverConstraintDay(
            eqEventNo, eqEventJdExtra8
        )
    }
}
