/*
 * Fetches the product rankings for one ranking's brand, taking only the first emitted result. A
 * source that emits nothing, or a result without rankings, becomes an empty list.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.rx2.asFlow
import app.ranking.RankingDetailEntity

class RankingProductsLoader(
    private val viewModel: RankingViewModel,
    private val shortcutRankingId: Int,
    private val ranking: RankingDetailEntity
) {
    suspend operator fun invoke(): List<RankingDetailEntity> {
        return viewModel.getRankingProductDetailUseCase
            .getRankingProductDetails(shortcutRankingId, 1, 3, ranking.brand.id)
            .toObservable()
            .asFlow()
            .firstOrNull()
            ?.rankings.orEmpty()
    }
}
