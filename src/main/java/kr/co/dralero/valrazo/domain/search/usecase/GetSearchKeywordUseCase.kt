/*
 * Maps a query to a Flow of the review filters available for it, taken from the product repository
 * and exposed through an invoke operator.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import app.product.SearchReviewFilters
import kotlinx.coroutines.flow.Flow
import product2.ProductRepository
import javax.inject.Inject

public class GetSearchKeywordUseCase @Inject constructor(
    private val repository: ProductRepository
) {

    public operator fun invoke(query: String): Flow<SearchReviewFilters> = repository.getSearchReviewFilters(query)
}
