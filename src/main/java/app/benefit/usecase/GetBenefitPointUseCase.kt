/*
 * Suspend wrapper that returns the repository's fetchItems result, a ConditionCheckNoticeEntity,
 * unchanged and with no extra logic.
 */
package app.benefit.usecase

import app.datasource.BenefitRepository
import benefit.ConditionCheckNoticeEntity
import javax.inject.Inject

class GetBenefitPointUseCase @Inject constructor(
    private val benefitRepository : BenefitRepository
) {
    suspend fun fetchBenefitPoint() : ConditionCheckNoticeEntity{
        return benefitRepository.fetchItems()
    }
}
