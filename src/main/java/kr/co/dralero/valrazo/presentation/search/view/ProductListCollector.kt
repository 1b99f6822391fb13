/*
 * Collects product filter lists and asks the fragment to refresh its search result on every
 * emission, ignoring the emitted list itself.
 */
package kr.co.dralero.valrazo.presentation.search.view

import kotlinx.coroutines.flow.FlowCollector
import app.product.ProductFilterEntity

internal class ProductListCollector(
    private val fragment: TextSearchResultProductFragment
) : FlowCollector<List<ProductFilterEntity>> {
    override suspend fun emit(value: List<ProductFilterEntity>) {
                TextSearchResultProductFragment.refreshSearchResult(fragment)
            }
}
