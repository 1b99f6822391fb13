package kr.co.dralero.valrazo.presentation.search.view.compose

import androidx.compose.runtime.MutableState
import app.product.ProductFilterEntity
import product.withSelectedCategory

private class ParentFilterToggle(
    private val selectedFilters: MutableState<List<ProductFilterEntity>>,
    private val onChanged: (List<ProductFilterEntity>) -> Unit
) : (ProductFilterEntity, String) -> Unit {
    override fun invoke(filter: ProductFilterEntity, parentName: String) {
        val target = filter.withSelectedCategory(parentName)
        setFilterList(
            selectedFilters,
            if (getFilterList(selectedFilters).contains(target)) {
                getFilterList(selectedFilters).filter { it != target }
            } else {
                // Selecting drops every entry keyed "selectedCategoryCode" before appending
                // target. Tapping an already present target removes only it.
                getFilterList(selectedFilters).filter { it.filterKey != "selectedCategoryCode" } + target
            },
        )
        // The callback gets the list as read back after the write.
        onChanged(getFilterList(selectedFilters))
    }
}
