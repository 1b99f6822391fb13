package kr.co.dralero.valrazo.domain.ranking

import app.ranking.RankingAgeProductsEntity
import app.ranking.data.RankingService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetRankingAgeDetailsUseCase @Inject constructor(
    private val repository: RankingService
) {

    /**
     * The age ranking for the user's age group, [AGE_RANKING_LIMIT] products long. The service keeps
     * no copy of this list, so every call fetches it anew, whatever [ignoreCache] says.
     */
    operator fun invoke(ignoreCache: Boolean): Flow<RankingAgeProductsEntity> =
        repository.observeRankingItems(AGE_RANKING_LIMIT)

    companion object {
        const val AGE_RANKING_LIMIT = 3
    }
}
