/*
 * For each emitted filter list, looks up the category and entity pair matching the stored code. If
 * one is found, it hands the entity, passed through withSelectedCategory with the category's
 * display name, to the fragment's filter view model as a one-item list.
 */
package kr.co.dralero.valrazo.presentation.search.view

import kotlinx.coroutines.flow.FlowCollector
import app.product.ProductFilterEntity
import product.findPairByCode
import product.withSelectedCategory

internal class ProductPairCollector(
    private val code: String,
    private val fragment: TextSearchResultProductFragment
) : FlowCollector<List<ProductFilterEntity>> {
    override suspend fun emit(value: List<ProductFilterEntity>) {
                // With no match, nothing is updated.
                value.findPairByCode(code)?.let { (category: ProductFilterEntity, entity: ProductFilterEntity) ->
                    TextSearchResultProductFragment.getFilterViewModel(fragment)
                        .updateFilters(listOf(entity.withSelectedCategory(category.getDisplayName())))
                }
            }
}
