/*
 * Passes a list of deal ids to the repository and returns its flow of other goods list entities
 * unchanged; order, duplicates and an empty list are left to the repository.
 */
package kr.co.dralero.valrazo.domain.firstpurchasedeal.usecase

import app.deal.FirstPurchaseDealOtherGoodsListEntity
import kr.co.dralero.valrazo.domain.firstpurchasedeal.repository.FirstPurchaseDealRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetFirstPurchaseDealsByIdsUseCase @Inject constructor(
    private val repository: FirstPurchaseDealRepository,
) {

    suspend fun observeDealsByIds(dealIds: List<Int>): Flow<FirstPurchaseDealOtherGoodsListEntity> {
        return repository.fetchFirstPurchaseDealOtherGoodsList(dealIds)
    }
}
