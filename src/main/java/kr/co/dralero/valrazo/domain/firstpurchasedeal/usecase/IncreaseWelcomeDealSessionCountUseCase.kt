/*
 * Forwards a deal id to the repository's welcome deal session count update; no value comes back,
 * and any exception from the repository reaches the caller.
 */
package kr.co.dralero.valrazo.domain.firstpurchasedeal.usecase

import kr.co.dralero.valrazo.domain.firstpurchasedeal.repository.FirstPurchaseDealRepository
import javax.inject.Inject

class IncreaseWelcomeDealSessionCountUseCase @Inject constructor(
    private val repository: FirstPurchaseDealRepository,
) {

    suspend fun increase(dealId: Int) {
        repository.updateWelcomeDealSessionCount(dealId)
    }
}
