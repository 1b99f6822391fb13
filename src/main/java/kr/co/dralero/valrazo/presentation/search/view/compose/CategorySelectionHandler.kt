/*
 * Handles a click on a category in a multi-level list by rewriting the shared selection path and
 * then scrolling. The position of a level in the path is its depth minus baseDepth. A click
 * appends, removes, truncates or replaces entries, and the scroll is launched only while something
 * stays selected.
 */
package kr.co.dralero.valrazo.presentation.search.view.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.product.ProductFilterEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class CategorySelectionHandler(
    private val baseDepth: Int,
    private val scope: CoroutineScope,
    private val selectedFilters: MutableState<List<ProductFilterEntity>>,
    private val scrollState: LazyListState
) : (ProductFilterEntity, Offset) -> Unit {
    override fun invoke(category: ProductFilterEntity, offset: Offset) {
        val current = selectedFilters.value
        // The selection holds one category per depth, starting at baseDepth
        val newSelectedCategories = when {
            // If the slot for this depth is empty, the category is appended. For example, with
            // baseDepth 1, [A(d1)] plus a click on C(d2) gives [A, C].
            current.getOrNull(category.depthLevel - baseDepth) == null ->
                current + category

            // Clicking the deepest selected category again deselects it.
            current.lastOrNull()
                ?.let { it.depthLevel == category.depthLevel && it == category } == true ->
                current - category

            // Clicking a selected ancestor keeps only the levels above it. For example, [A(d1),
            // B(d2)] plus a click on A gives [].
            current.lastOrNull()
                ?.let { category.depthLevel < it.depthLevel && current.contains(category) } == true ->
                current.take(category.depthLevel - baseDepth)

            // An unselected category that is shallower than the deepest pick cuts the path at its
            // depth and takes that place.
            current.lastOrNull()
                ?.let { category.depthLevel < it.depthLevel && !current.contains(category) } == true ->
                current.take(category.depthLevel - baseDepth) + category

            else -> current.toMutableList().apply {
                // A different category at an already filled depth replaces the entry at that
                // depth.
                this[category.depthLevel - baseDepth] = category
            }
        }
        selectedFilters.value = newSelectedCategories
        // After a full deselection, no scroll is launched.
        if (selectedFilters.value.isNotEmpty()) {
            scope.launch { scrollToCategory(scrollState, offset) }
        }
    }
}
