/*
 * Forwards ranking id, page, size and an optional category id to RankingService.getRankingProducts
 * and returns its Single without changes.
 */
package kr.co.dralero.valrazo.domain.ranking

import app.ranking.RankingDetailsEntity
import app.ranking.data.RankingService
import javax.inject.Inject
import io.reactivex.Single

class GetRankingProductDetailUseCase @Inject constructor(
    private val repository: RankingService
) {

    fun getRankingProductDetails(
        rankingId: Int,
        page: Int,
        size: Int,
        categoryId: Int?
    ): Single<RankingDetailsEntity> {
        return repository.getRankingProducts(rankingId, page, size, categoryId)
    }
}
