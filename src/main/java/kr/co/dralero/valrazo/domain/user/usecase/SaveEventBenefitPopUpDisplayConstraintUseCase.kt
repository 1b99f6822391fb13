/*
 * Stores a target date string through
 * EventBenefitPopUpDisplayConstraintRepository.updateTimestamp; the string is passed on as given,
 * with no parsing or validation in this class.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.EventBenefitPopUpDisplayConstraintRepository

class SaveEventBenefitPopUpDisplayConstraintUseCase @Inject constructor(
    private val eventBenefitPopUpDisplayConstraintRepository: EventBenefitPopUpDisplayConstraintRepository
) {

    suspend operator fun invoke(targetDate: String) {
        eventBenefitPopUpDisplayConstraintRepository.updateTimestamp(targetDate)
    }
}
