/*
 * Passes a ranking id to RankingService.fetchProductList and returns its Single of ad ranking
 * entries unchanged.
 */
package kr.co.dralero.valrazo.domain.ranking

import app.ranking.RankingDetailEntity
import app.ranking.data.RankingService
import javax.inject.Inject
import io.reactivex.Single

class GetRankingAdProductUseCase @Inject constructor(
    private val repository: RankingService
) {

    fun getRankingAdProducts(rankingId: Int): Single<List<RankingDetailEntity>> {
        return repository.fetchProductList(rankingId)
    }
}
