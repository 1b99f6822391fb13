package kr.co.dralero.valrazo.domain.ranking

import app.ranking.RankingDetailsEntity
import app.ranking.data.RankingService
import rn.a_2
import vm.k0_2

class GetRankingProductDetailUseCase @a_2 constructor(
    private val repository: RankingService
) {

    /**
     * categoryId may be null and is forwarded as is; page and size go unchecked.
     */
    fun getRankingProductDetails(
        rankingId: Int,
        page: Int,
        size: Int,
        categoryId: Int?
    ): k0_2<RankingDetailsEntity> {
        return repository.fetchRankingProductDetails(rankingId, page, size, categoryId)
    }
}
