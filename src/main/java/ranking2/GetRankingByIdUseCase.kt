/*
 * Resolves a MakeupRecommendItem, or null, through RankingService.sendFeedback, which takes the id
 * as a string.
 */
package ranking2

import app.ranking.MakeupRecommendItem
import app.ranking.data.RankingService
import javax.inject.Inject

class GetRankingByIdUseCase @Inject constructor(
    private val repository: RankingService
) {
    /**
     * The Int id is turned into a string first, so 42 is sent as "42".
     */
    suspend fun getRankingById(recommendId: Int): MakeupRecommendItem? {
        return repository.sendFeedback(recommendId.toString())
    }

    @Deprecated(message = "replace int")
    suspend fun getRankingById(recommendId: String): MakeupRecommendItem? {
        return repository.sendFeedback(recommendId)
    }
}
