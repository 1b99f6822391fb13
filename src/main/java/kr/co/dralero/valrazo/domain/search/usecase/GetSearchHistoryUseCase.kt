/*
 * Returns the product repository's history Flow of product cards, used as the search history.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import app.product.ProductCardEntity
import kotlinx.coroutines.flow.Flow
import product2.ProductRepository
import javax.inject.Inject

public class GetSearchHistoryUseCase @Inject constructor(
        private val searchRepository: ProductRepository) {

    /**
     * Because this function suspends, it must be called from a coroutine before the returned Flow
     * can be collected.
     */
    suspend fun getSearchHistoryFlow(): Flow<List<ProductCardEntity>> {
        return searchRepository.getProductHistoryFlow()
    }
}
