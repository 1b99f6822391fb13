package kr.co.dralero.valrazo.domain.firstpurchasedeal.usecase

import kr.co.dralero.valrazo.domain.firstpurchasedeal.repository.FirstPurchaseDealRepository
import javax.inject.Inject

class ClearFirstPurchaseDealUseCase @Inject constructor(
    private val repository: FirstPurchaseDealRepository,
) {

    /**
     * Delegates to the repository; failures there reach the caller.
     */
    suspend fun clearFirstPurchaseDeal(dealId: Int) {
        repository.clearFirstPurchaseDeal(dealId)
    }
}
