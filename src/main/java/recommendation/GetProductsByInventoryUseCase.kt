/*
 * Use case that returns an inventory's product listing as a Flow, delegating the whole request to
 * the repository.
 */
package recommendation

import javax.inject.Inject
import recommendation.RecommendationRepository as AskListIntent
import kotlinx.coroutines.flow.Flow

/**
 * 인벤토리별 상품 목록 정보를 조회
 * */
class GetProductsByInventoryUseCase @Inject constructor(
    private val repository: AskListIntent
) {
    /**
     * Type defaults to "product", and unlike GetInventoryUseCase, this call passes no offset.
     */
    fun fetchProductsByInventory(inventoryCode: String, page: Int?, type: String = "product", query: String?): Flow<RecommendationListEntity> {
        return repository.getRecommendations(inventoryCode, page, type, query)
    }
}
