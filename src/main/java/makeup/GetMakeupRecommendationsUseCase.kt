/*
 * Invokable use case that returns RankingRepository.fetchRankingTabs as a Single of
 * MakeupPersonalTagEntity, with nothing changed between repository and caller.
 */
package makeup

import app.makeup.MakeupPersonalTagEntity
import app.ranking2.RankingRepository
import javax.inject.Inject
import io.reactivex.Single as RxSingle

class GetMakeupRecommendationsUseCase @Inject constructor(
    private val makeupRecommendRepository: RankingRepository
) {
    operator fun invoke(): RxSingle<MakeupPersonalTagEntity> {
        return makeupRecommendRepository.fetchRankingTabs()
    }
}
