/*
 * Starts a paged brand-and-product search and returns the repository's pair: a PagingData Flow of
 * products together with a StateFlow of the search result entity.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import androidx.paging.PagingData
import app.product.SearchBrandProductResultEntity
import app.product2.ProductEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import product2.ProductRepository
import javax.inject.Inject

public class GetSearchResultPagingDataUseCase @Inject constructor(
        private val repository: ProductRepository) {

    /**
     * All five arguments are forwarded in the same order. The StateFlow holds a nullable value, so
     * collectors must handle null, and the function must be called from a coroutine because it
     * suspends.
     */
    public suspend fun fetchPagedSearchResults(
            limit: Int,
            pageCount: Int,
            query: String,
            order: String,
            queryFilterMap: Map<String, List<String>>
    ): Pair<Flow<PagingData<ProductEntity>>, StateFlow<SearchBrandProductResultEntity?>> {
        return repository.getSearchBrandProductPaging(limit, pageCount, query, order, queryFilterMap)
    }

}
