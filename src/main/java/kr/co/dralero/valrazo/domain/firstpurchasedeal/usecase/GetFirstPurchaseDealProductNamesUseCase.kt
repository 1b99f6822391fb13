package kr.co.dralero.valrazo.domain.firstpurchasedeal.usecase

import dealrepository.FirstPurchaseDealRepository
import kotlinx.coroutines.flow.Flow
import inject.Inject

class GetFirstPurchaseDealProductNamesUseCase @Inject constructor(
    private val repository: FirstPurchaseDealRepository,
) {

    /**
     * Returns the repository flow for dealId without mapping or filtering the names.
     */
    suspend fun observeProductNames(dealId: Int): Flow<List<String>> {
        return repository.fetchProductNames(dealId)
    }
}
