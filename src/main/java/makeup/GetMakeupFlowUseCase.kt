/*
 * Injectable, invokable use case that exposes RankingRepository.fetchRankingSettings as a Single
 * of MakeupRecommendHistoryEntity and adds no logic of its own.
 */
package makeup

import app.makeup.MakeupRecommendHistoryEntity
import app.ranking2.RankingRepository
import javax.inject.Inject
import io.reactivex.Single as RxSingle

class GetMakeupFlowUseCase @Inject constructor(
    private val makeupRecommendRepository: RankingRepository
) {
    operator fun invoke(): RxSingle<MakeupRecommendHistoryEntity> {
        return makeupRecommendRepository.fetchRankingSettings()
    }
}
