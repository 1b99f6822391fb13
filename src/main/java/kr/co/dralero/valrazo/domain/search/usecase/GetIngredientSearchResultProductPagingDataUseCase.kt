/*
 * Builds paging streams of search result products for ingredient searches and similar-product
 * searches. Each method returns the repository's pair of a PagingData Flow and an Int Flow, which
 * callers collect side by side. The two builder methods turn a blank category code or query into
 * null before forwarding. The params-based method passes its object through untouched.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import androidx.paging.PagingData
import app.product.ProductListSearchByIngredientParams
import app.ingredient2.SearchResultProduct
import kotlinx.coroutines.flow.Flow
import product2.ProductRepository
import javax.inject.Inject

public class GetIngredientSearchResultProductPagingDataUseCase @Inject constructor(
        private val searchRepository: ProductRepository) {

    fun buildIngredientPagingPair(id: Int,
                                  categoryCode: String,
                                  order: String,
                                  query: String,
                                  brandNumber: Int,
                                  pageSize: Int = 20): Pair<Flow<PagingData<SearchResultProduct>>, Flow<Int>> {
        // A blank or whitespace-only category code becomes null, so "" and " " are sent the same
        // way. The query below follows the same rule.
        val selectedCategoryCode = categoryCode.takeIf { it.isNotBlank() }

        val searchQuery = query.takeIf { it.isNotBlank() }
        // The id is sent as a one-element list and the second argument is always null. pageSize
        // defaults to 20.
        return searchRepository.getSearchResultPaging(listOf(id), null, order, searchQuery, selectedCategoryCode, brandNumber, pageSize)
    }

    fun getPagingDataForParams(params: ProductListSearchByIngredientParams): Pair<Flow<PagingData<SearchResultProduct>>, Flow<Int>> {
        return searchRepository.getIngredientSearchResultPaging(params)
    }

    fun buildSimilarPagingPair(productId: Int,
                               productSubId: Int?,
                               categoryCode: String,
                               order: String,
                               query: String,
                               brandNumber: Int,
                               pageSize: Int = 20): Pair<Flow<PagingData<SearchResultProduct>>, Flow<Int>> {
        // The same blank-to-null rule as the ingredient builder applies to both the category code
        // and the query.
        val selectedCategoryCode = categoryCode.takeIf { it.isNotBlank() }

        val searchQuery = query.takeIf { it.isNotBlank() }
        // productSubId is forwarded as given, including null.
        return searchRepository.getSearchResultPagingByCategory(productId, productSubId, order, searchQuery, selectedCategoryCode, brandNumber, pageSize)
    }
}
