/*
 * Wraps an upstream flow of ranking pages and pairs each page with product lists per ranking, in
 * the shape RankingCollector consumes. When shouldLoadDetails is false the list is empty. When it
 * is true, each page's rankings are loaded concurrently through RankingProductsLoader before
 * anything goes downstream.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ranking.RankingDetailEntity
import app.ranking.RankingDetailsEntity

class RankingFlow(
    private val upstream: Flow<RankingDetailsEntity>,
    private val shouldLoadDetails: Boolean,
    private val scope: CoroutineScope,
    private val viewModel: RankingViewModel,
    private val shortcutRankingId: Int
) : Flow<Pair<RankingDetailsEntity, List<List<RankingDetailEntity>>>> {

    override suspend fun collect(
        collector: FlowCollector<Pair<RankingDetailsEntity, List<List<RankingDetailEntity>>>>
    ) {
        // Each collect of this flow starts a fresh collection of upstream, and each page is
        // handled before the next one arrives.
        upstream.collect(RankingFlowCollector(collector, shouldLoadDetails, scope, viewModel, shortcutRankingId))
    }

    class RankingFlowCollector(
        private val collector: FlowCollector<Pair<RankingDetailsEntity, List<List<RankingDetailEntity>>>>,
        private val shouldLoadDetails: Boolean,
        private val scope: CoroutineScope,
        private val viewModel: RankingViewModel,
        private val shortcutRankingId: Int
    ) : FlowCollector<RankingDetailsEntity> {
        override suspend fun emit(value: RankingDetailsEntity) {
            // With no details, every brand later finds no product list and ends up with empty
            // subRankings.
            val result = if (!shouldLoadDetails) {
                value to emptyList()
            } else {
                // One loader per ranking runs concurrently in a child scope of this emission. awaitAll keeps
                // their order, so result i belongs to rankings[i], and any loader failure is
                // rethrown here.
                value to coroutineScope {
                    val deferreds = value.rankings.map { ranking ->
                        async {
                            RankingProductsLoader(viewModel, shortcutRankingId, ranking)()
                        }
                    }
                    deferreds.awaitAll()
                }
            }
            // Downstream sees a page only after all its loaders have finished, so one slow brand
            // delays the whole page.
            collector.emit(result)
        }
    }
}
