/*
 * Suspend wrapper that returns the repository's loadSummary result, a BenefitMissionBoardEntity,
 * as is with no mapping.
 */
package app.benefit.usecase

import app.datasource.BenefitRepository
import benefit.BenefitMissionBoardEntity
import javax.inject.Inject

class GetBenefitUseCase @Inject constructor(
    private val benefitRepository: BenefitRepository
) {
    suspend fun fetchBenefit(): BenefitMissionBoardEntity {
        return benefitRepository.loadSummary()
    }
}
