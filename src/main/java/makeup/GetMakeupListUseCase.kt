/*
 * Forwards gender, genderId and productId to RankingRepository.updateRankingProduct and drops the
 * value it emits, so callers get MakeupRecommendCompleteEntity(true) instead.
 */
package makeup

import app.makeup.MakeupRecommendCompleteEntity
import app.ranking2.RankingRepository
import javax.inject.Inject
import io.reactivex.Single as RxSingle

class GetMakeupListUseCase @Inject constructor(
    private val makeupRecommendRepository: RankingRepository
) {
    /**
     * A null gender is passed on as is, and repository errors reach subscribers without being
     * mapped.
     */
    fun getRecommendations(
        gender: Int?, 
        genderId: Int, 
        productId: Int
    ): RxSingle<MakeupRecommendCompleteEntity> {
        // A completed update always maps to a successful result
        return makeupRecommendRepository.updateRankingProduct(gender, genderId, productId)
            .map { MakeupRecommendCompleteEntity(true) }
    }
}
