/*
 * Forwards product searches to RankingService. Callers that omit arguments get page 1, size 20 and
 * an empty keyword.
 */
package kr.co.dralero.valrazo.domain.ranking

import app.ranking.RankingDetailEntity
import app.ranking.data.RankingService
import javax.inject.Inject
import io.reactivex.Single

class SearchProductsUseCase @Inject internal constructor(
    private val repository: RankingService
) {
    fun searchProducts(
        page: Int = DEFAULT_PAGE,
        size: Int = DEFAULT_SIZE,
        keyword: String = ""
    ): Single<List<RankingDetailEntity>> {
        return repository.searchProducts(page, size, keyword)
    }

    companion object {
        private const val DEFAULT_PAGE = 1
        private const val DEFAULT_SIZE = 20
    }
}
