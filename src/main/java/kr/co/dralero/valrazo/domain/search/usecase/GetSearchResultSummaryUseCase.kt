/*
 * Gets the search result meta for a query as a Flow.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import app.product.FilterSortQueryMap
import app.product.SearchProductMeta
import kotlinx.coroutines.flow.Flow
import product2.ProductRepository
import javax.inject.Inject

public class GetSearchResultSummaryUseCase @Inject constructor(
        private val searchRepository: ProductRepository) {

    /**
     * The data comes from the repository's getCouponDetail. When no filter is given, a new default
     * FilterSortQueryMap is created and used.
     */
    public fun getSearchResultSummary(query: String, queryFilter: FilterSortQueryMap = FilterSortQueryMap()): Flow<SearchProductMeta> {
        return searchRepository.getCouponDetail(query, queryFilter)
    }
}
