/*
 * Wraps an upstream ranking flow so that every emitted pair passes through
 * ProductRankingCollector, which adds expected points before the caller's collector sees it.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ranking.RankingDetailEntity
import app.ranking.RankingDetailsEntity

/**
 * Adapts ranking details flow to include expected point data.
 */
class ProductRankingFlow(
    private val flow: Flow<Pair<RankingDetailsEntity, List<List<RankingDetailEntity>>>>,
    private val viewModel: RankingViewModel
) : Flow<Pair<RankingDetailsEntity, List<List<RankingDetailEntity>>>> {
    override suspend fun collect(collector: FlowCollector<Pair<RankingDetailsEntity, List<List<RankingDetailEntity>>>>) {
        // A new ProductRankingCollector is made for each collect call, and the upstream flow is
        // collected only at that point.
        flow.collect(ProductRankingCollector(collector, viewModel))
    }
}
