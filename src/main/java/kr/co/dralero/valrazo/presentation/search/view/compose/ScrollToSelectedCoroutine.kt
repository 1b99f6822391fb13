/*
 * Scrolls the category list to the first category that has a selected descendant, matched by id.
 */
package kr.co.dralero.valrazo.presentation.search.view.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.product.ProductFilterEntity
import app.product.flatten

private suspend fun scrollToSelected(
    categories: List<ProductFilterEntity>,
    scrollState: LazyListState,
    selectedFilters: MutableState<List<ProductFilterEntity>>
) {
    // If nothing matches, indexOfFirst returns -1, which is coerced to 0, so the list scrolls to
    // the top.
    scrollState.scrollToItem(
        categories.indexOfFirst {
            it.items?.flatten()?.any { child ->
                selectedFilters.value.any { item -> item.id == child.id }
            } ?: false
        }.coerceAtLeast(0)
    )
}
