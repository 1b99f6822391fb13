/*
 * Fetches one page of search reviews for a query as a Flow from the product repository.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import app.product.SearchReviewList
import kotlinx.coroutines.flow.Flow
import product2.ProductRepository
import javax.inject.Inject

public class GetSearchResultPageUseCase @Inject constructor(
        private val repository: ProductRepository) {

    /**
     * If order, filters or nextToken are omitted, they reach the repository unchanged as an empty
     * string, an empty map and an empty string.
     */
    public fun getSearchResultPage(query: String, order: String = "", filters: Map<String, String> = mapOf(), nextToken: String = ""): Flow<SearchReviewList> {
        return repository.getSearchReviews(query, order, filters, nextToken)
    }
}
