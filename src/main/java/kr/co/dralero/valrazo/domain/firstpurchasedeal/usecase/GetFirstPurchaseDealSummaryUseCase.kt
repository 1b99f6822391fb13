/*
 * Returns the repository's welcome deal eligibility flow as the first purchase deal summary state;
 * it takes no arguments and adds no logic of its own.
 */
package kr.co.dralero.valrazo.domain.firstpurchasedeal.usecase

import app.deal.FirstPurchaseDealState
import kr.co.dralero.valrazo.domain.firstpurchasedeal.repository.FirstPurchaseDealRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetFirstPurchaseDealSummaryUseCase @Inject constructor(
    private val repository: FirstPurchaseDealRepository,
) {

    suspend fun observeFirstPurchaseSummary(): Flow<FirstPurchaseDealState> {
        return repository.getWelcomeDealEligibility()
    }
}
