/*
 * Returns a Flow of the review count for a query, with filters given as keys that each map to a
 * list of values.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import kotlinx.coroutines.flow.Flow
import product2.ProductRepository
import javax.inject.Inject

public class GetSearchResultCountUseCase @Inject constructor(
        private val searchRepository: ProductRepository) {

    public fun fetchResultCount(query: String,
                         filterMap: Map<String, List<String>>): Flow<Int> {
        return searchRepository.getReviewCount(query, filterMap)
    }
}
