/*
 * Adds expected points to each emitted pair of a ranking and its detail lists, then passes the
 * pair downstream. The main ranking and each inner list are handled separately: ids are derived,
 * points are fetched through the view model's use cases, and the points are written onto goods.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import app.ranking.RankingDetailEntity
import app.ranking.RankingDetailsEntity

/**
 * Collects ranking details and appends expected point information to each detail item.
 */
class ProductRankingCollector(
    private val collector: FlowCollector<Pair<RankingDetailsEntity, List<List<RankingDetailEntity>>>>,
    private val viewModel: RankingViewModel
) : FlowCollector<Pair<RankingDetailsEntity, List<List<RankingDetailEntity>>>> {

    override suspend fun emit(value: Pair<RankingDetailsEntity, List<List<RankingDetailEntity>>>) {
        // The first item is the main ranking; the second holds further lists, and each of those
        // gets its own lookup below.
        val (rankingDetails, ls) = value

        val getExpectedPointsEarnedIdUseCase = viewModel.getExpectedPointsEarnedIdUseCase
        val ids = getExpectedPointsEarnedIdUseCase.pointsFromRankingDetailsEntity(rankingDetails)

        val getExpectedPointsEarnedUseCase = viewModel.getExpectedPointsEarnedUseCase
        val points = getExpectedPointsEarnedUseCase(ids)

        val pointMap = points.toGoodsPointMap()

        val rankings = rankingDetails.rankings.withPoints(pointMap)
        val minMax = rankingDetails.copy(
            rankings = rankings
        )

        // With n inner lists, one emission makes n+1 id lookups and n+1 points calls.
        val minMax2 = ls.map {
            val ids2 = getExpectedPointsEarnedIdUseCase.pointsFromRankingDetails(it)
            val points2 = getExpectedPointsEarnedUseCase(ids2)
            val pointMap2 = points2.toGoodsPointMap()
            it.withPoints(pointMap2)
        }
        // The pair is sent only after every points call returns; any exception escapes emit.
        collector.emit(minMax to minMax2)
    }

    /**
     * Copies each ranking detail with expected points.
     *
     * @param pointMap goodsId and expected points
     */
    private fun List<RankingDetailEntity>.withPoints(
        pointMap: Map<Int, Int>
    ) = map {
        // Items with null goods stay unchanged. Goods whose id is missing from pointMap get 0. For
        // example, with {7 to 120}, goods 7 gets 120 and goods 8 gets 0.
        it.copy(
            goods = it.goods?.copy(point = pointMap[it.goods.id] ?: 0)
        )
    }
}
