/*
 * Toggles a filter tagged with its parent category in the shared selection, then reports the new
 * list to onChanged.
 */
package kr.co.dralero.valrazo.presentation.search.view.compose

import androidx.compose.runtime.MutableState
import app.product.ProductFilterEntity
import app.product.withSelectedCategory

private class ParentFilterToggle(
    private val selectedFilters: MutableState<List<ProductFilterEntity>>,
    private val onChanged: (List<ProductFilterEntity>) -> Unit
) : (ProductFilterEntity, String) -> Unit {
    override fun invoke(filter: ProductFilterEntity, parentName: String) {
        val target = filter.withSelectedCategory(parentName)
        selectedFilters.value =
            if (selectedFilters.value.contains(target)) {
                selectedFilters.value.filter { it != target }
            } else {
                // When a filter is added, every entry keyed "selectedCategoryCode" is dropped
                // first, and then the target is appended.
                selectedFilters.value.filter { it.key != "selectedCategoryCode" } + target
            }
        onChanged(selectedFilters.value)
    }
}
