package app.ranking2

import app.makeup.MakeupPersonalTagEntity
import app.makeup.MakeupRecommendHistoryEntity
import app.makeup.RecommendProductsEntity
import io.reactivex.Single
import javax.inject.Inject

/**
 * The makeup recommendation's repository. No endpoint of the app's APIs serves the recommendation
 * (its history, tags, products or their order), so each call fails with that, and the pouch goes
 * on without it.
 */
class MakeupRecommendRepository @Inject constructor() : RankingRepository {

    override fun fetchRankingSettings(): Single<MakeupRecommendHistoryEntity> = noEndpoint()

    override fun fetchRankingTabs(): Single<MakeupPersonalTagEntity> = noEndpoint()

    override fun fetchRankingDetail(rankingId: Int): Single<RecommendProductsEntity> = noEndpoint()

    override fun updateRankingProduct(productId: Int?, oldRanking: Int, newRanking: Int): Single<Unit> = noEndpoint()

    private fun <T : Any> noEndpoint(): Single<T> =
        Single.error(UnsupportedOperationException("No endpoint of the app's APIs serves the makeup recommendation"))
}
