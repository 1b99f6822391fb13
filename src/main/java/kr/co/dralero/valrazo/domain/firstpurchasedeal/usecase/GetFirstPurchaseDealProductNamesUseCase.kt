/*
 * Returns the repository's first purchase deal notice flow for a deal id, typed as a list of
 * strings, with no change in between.
 */
package kr.co.dralero.valrazo.domain.firstpurchasedeal.usecase

import kr.co.dralero.valrazo.domain.firstpurchasedeal.repository.FirstPurchaseDealRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetFirstPurchaseDealProductNamesUseCase @Inject constructor(
    private val repository: FirstPurchaseDealRepository,
) {

    suspend fun observeProductNames(dealId: Int): Flow<List<String>> {
        return repository.fetchFirstPurchaseDealNotice(dealId)
    }
}
