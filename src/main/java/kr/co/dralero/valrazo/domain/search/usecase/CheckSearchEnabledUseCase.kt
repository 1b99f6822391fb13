/*
 * Exposes one suspend check for whether search is enabled, and answers it by returning the product
 * repository's search product tooltip flag unchanged.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import product2.ProductRepository
import javax.inject.Inject

public class CheckSearchEnabledUseCase @Inject constructor(
        private val searchRepository: ProductRepository) {
    public suspend fun isSearchEnabled(): Boolean {
        return searchRepository.isSearchProductTooltipShown()
    }
}
