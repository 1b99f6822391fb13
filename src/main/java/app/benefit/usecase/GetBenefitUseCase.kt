package app.benefit.usecase

import app.datasource.DataSource2
import benefit.BenefitMissionBoard
import javax.inject.Inject

class GetBenefitUseCase @Inject constructor(
    private val benefitRepository: DataSource2
) {
    /**
     * Returns the data source's loadSummary result unchanged, with no mapping or error handling.
     */
    suspend fun fetchBenefit(): BenefitMissionBoard {
        return benefitRepository.loadSummary()
    }
}
