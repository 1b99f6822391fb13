/*
 * Reports whether RankingService has cached data and returns its Boolean unchanged.
 */
package ranking2

import app.ranking.data.RankingService
import javax.inject.Inject

class RankingStatusUseCase @Inject constructor(
    private val rankingRepository: RankingService
) {
    suspend operator fun invoke(): Boolean {
        return rankingRepository.hasCachedData()
    }
}
