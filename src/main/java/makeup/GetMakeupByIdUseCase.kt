/*
 * Wraps RankingRepository.fetchRankingDetail in an injectable, invokable use case that passes the
 * id through and returns its Single unchanged.
 */
package makeup

import app.makeup.RecommendProductsEntity
import app.ranking2.RankingRepository
import javax.inject.Inject
import io.reactivex.Single as RxSingle

class GetMakeupByIdUseCase @Inject constructor(
    private val makeupRecommendRepository: RankingRepository
) {
    operator fun invoke(makeupId: Int): RxSingle<RecommendProductsEntity> {
        return makeupRecommendRepository.fetchRankingDetail(makeupId)
    }
}
