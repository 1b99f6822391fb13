/*
 * Returns the repository's deal event home tab flow as the first purchase deals, with no arguments
 * and no logic added here.
 */
package kr.co.dralero.valrazo.domain.firstpurchasedeal.usecase

import app.deal.DealEventTabEntity
import kr.co.dralero.valrazo.domain.firstpurchasedeal.repository.FirstPurchaseDealRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetFirstPurchaseDealsUseCase @Inject constructor(
    private val repository: FirstPurchaseDealRepository,
) {

    suspend fun observeFirstPurchaseDeals(): Flow<DealEventTabEntity> {
        return repository.getDealEventHomeTab()
    }
}
