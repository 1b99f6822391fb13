/*
 * Exposes a single call that fetches an inventory's recommendation listing as a Flow from the
 * repository.
 */
package recommendation

import javax.inject.Inject
import recommendation.RecommendationRepository as AskListIntent
import kotlinx.coroutines.flow.Flow

class GetInventoryUseCase @Inject constructor(
    private val repository: AskListIntent
) {
    /**
     * Passes arguments on in the repository's order, with page and type ahead of query; offset
     * defaults to 0.
     */
    fun fetchInventory(inventory: String, query: String?, page: Int?, type: String, offset: Int = 0): Flow<RecommendationListEntity> {
        return repository.getRecommendationHerb(inventory, page, type, query, offset)
    }
}
