package app.benefit.usecase

import app.datasource.DataSource2
import benefit.ConditionCheckNoticeEntity
import javax.inject.Inject

class GetBenefitPointUseCase @Inject constructor(
    private val benefitRepository : DataSource2
) {
    /**
     * Passes the data source's fetchItems result through unchanged; failures propagate to the
     * caller.
     */
    suspend fun fetchBenefitPoint() : ConditionCheckNoticeEntity{
        return benefitRepository.fetchItems()
    }
}
