/*
 * Declares two flows of recommended products for an inventory code. The second takes the same
 * arguments plus an offset.
 */
package recommendation

import kotlinx.coroutines.flow.Flow

/** Recommended products of an inventory (SearchRepositoryImpl). */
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
