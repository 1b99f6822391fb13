package makeup

import app.makeup.RecommendProductsEntity
import app.ranking2.RankingRepository
import rn.Inject
import vm.RxSingle

class GetMakeupByIdUseCase @Inject constructor(
    private val makeupRecommendRepository: RankingRepository
) {
    /**
     * makeupId is forwarded unchecked, so zero or negative ids reach the repository.
     */
    operator fun invoke(makeupId: Int): RxSingle<RecommendProductsEntity> {
        return makeupRecommendRepository.fetchRankingDetail(makeupId)
    }
}
