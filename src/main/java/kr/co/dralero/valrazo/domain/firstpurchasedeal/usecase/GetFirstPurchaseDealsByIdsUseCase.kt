package kr.co.dralero.valrazo.domain.firstpurchasedeal.usecase

import app.deal.FirstPurchaseDealOtherGoodsListEntity
import dealrepository.FirstPurchaseDealRepository
import kotlinx.coroutines.flow.Flow
import inject.Inject

class GetFirstPurchaseDealsByIdsUseCase @Inject constructor(
    private val repository: FirstPurchaseDealRepository,
) {

    /**
     * The whole dealIds list, empty or not, goes to the repository in one call.
     */
    suspend fun observeDealsByIds(dealIds: List<Int>): Flow<FirstPurchaseDealOtherGoodsListEntity> {
        return repository.fetchDealsByIds(dealIds)
    }
}
