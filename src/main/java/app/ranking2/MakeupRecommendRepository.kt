package app.ranking2

import api.ApiService2
import app.makeup.MakeupPersonalTagEntity
import app.makeup.MakeupRecommendHistoryEntity
import app.makeup.RecommendProductsEntity
import app.rx.subscribeOnIo
import io.reactivex.Single
import javax.inject.Inject
import recommend.MakeupRecommendProductResponseDto.Companion.toProductListModel
import recommend.MakeupRecommendRequest

/**
 * The makeup recommendation's repository: the user's saved pouch picks and labels, the products that
 * users of the same skin tone keep for a category, and the user's own pick.
 */
class MakeupRecommendRepository @Inject constructor(
    private val webservice: ApiService2
) : RankingRepository {

    override fun fetchRankingSettings(): Single<MakeupRecommendHistoryEntity> =
        webservice.peerVoteHistory.map { checkNotNull(it.data).toHistory() }.subscribeOnIo()

    override fun fetchRankingTabs(): Single<MakeupPersonalTagEntity> =
        webservice.peerVoteTags.map { checkNotNull(it.data).toPersonalTag() }.subscribeOnIo()

    override fun fetchRankingDetail(rankingId: Int): Single<RecommendProductsEntity> =
        webservice.getPeerVoteProducts(rankingId).map { checkNotNull(it.data).toProductListModel() }.subscribeOnIo()

    /** The pouch hands the product, the user's skin tone and the category in this order. */
    override fun updateRankingProduct(productId: Int?, oldRanking: Int, newRanking: Int): Single<Unit> =
        webservice.postPeerVote(MakeupRecommendRequest(productId, oldRanking, newRanking)).map { }.subscribeOnIo()
}
