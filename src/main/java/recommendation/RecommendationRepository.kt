package recommendation

import kotlinx.coroutines.flow.Flow

/**
 * Recommendation inventories: one page of an inventory's products, or (herb) a page from an offset with its total count.
 */
interface RecommendationRepository {
    fun getRecommendations(
        inventoryCode: String,
        productId: Int?,
        type: String,
        experimentConfig: String?,
    ): Flow<RecommendationListEntity>

    fun getRecommendationHerb(
        inventoryCode: String,
        productId: Int?,
        type: String,
        experimentConfig: String?,
        offset: Int,
    ): Flow<RecommendationListEntity>
}
