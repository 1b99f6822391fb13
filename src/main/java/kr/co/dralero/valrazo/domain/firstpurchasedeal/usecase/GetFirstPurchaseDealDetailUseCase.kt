/*
 * Exposes the repository's deal event tab state for one deal request as a flow, returned with no
 * mapping or filtering.
 */
package kr.co.dralero.valrazo.domain.firstpurchasedeal.usecase

import app.deal.DealEventTabState
import app.deal.FirstPurchaseDealRequest
import kr.co.dralero.valrazo.domain.firstpurchasedeal.repository.FirstPurchaseDealRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetFirstPurchaseDealDetailUseCase @Inject constructor(
    private val repository: FirstPurchaseDealRepository,
) {

    suspend fun observeDealDetail(
        dealId: FirstPurchaseDealRequest? = null,
    ): Flow<DealEventTabState> {
        return repository.fetchFirstPurchaseDealEvent(dealId)
    }
}
