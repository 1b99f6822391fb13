/*
 * Returns a Flow of the review count for a query and its string filters, read from the product
 * repository.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import kotlinx.coroutines.flow.Flow
import product2.ProductRepository
import javax.inject.Inject

public class GetFilteredSearchCountUseCase @Inject constructor(
        private val repository: ProductRepository) {

    /**
     * When no filters are given, an empty map is passed on.
     */
    public fun getFilteredResultCount(query: String, filters: Map<String, String> = mapOf()): Flow<Int> {
        return repository.getSearchReviewsCount(query, filters)
    }
}
