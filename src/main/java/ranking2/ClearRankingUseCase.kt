/*
 * Suspending use case that asks RankingService to clear its cache.
 */
package ranking2

import app.ranking.data.RankingService
import javax.inject.Inject

class ClearRankingUseCase @Inject constructor(
    private val rankingRepository: RankingService
) {
    suspend operator fun invoke() {
        rankingRepository.clearCache()
    }
}
