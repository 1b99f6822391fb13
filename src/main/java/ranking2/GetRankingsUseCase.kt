/*
 * Suspending use case that returns RankingService.fetchBrands as a list of RankingShortcutEntity.
 */
package ranking2

import app.ranking.RankingShortcutEntity
import app.ranking.data.RankingService
import javax.inject.Inject

class GetRankingsUseCase @Inject constructor(
    private val repository: RankingService
) {
    suspend operator fun invoke(): List<RankingShortcutEntity> {
        return repository.fetchBrands()
    }
}
