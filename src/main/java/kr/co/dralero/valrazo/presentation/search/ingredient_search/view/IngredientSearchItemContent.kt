/*
 * Renders one autocomplete result of a lazy list by index, highlighting it against searchQuery and
 * forwarding selection changes with both the item's id and name. The expanded row is shared
 * through expandedItemIdState, which holds a single id or null, so opening one row closes the
 * previous one.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ingredient2.IngredientAutocompleteOption
import lazylist.LazyItemContent

private class IngredientSearchItemContent(
    private val items: List<IngredientAutocompleteOption>,
    private val getSelectionState: (ingredientId: Int) -> Boolean?,
    private val searchQuery: String,
    private val onIngredientIncluded: (ingredientId: Int, ingredientName: String) -> Unit,
    private val onIngredientExcluded: (ingredientId: Int, ingredientName: String) -> Unit,
    private val onSelectionCleared: (ingredientId: Int, ingredientName: String) -> Unit,
    private val expandedItemIdState: MutableState<Int?>,
) : LazyItemContent {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // True gives INCLUDE and false gives EXCLUDE; null means neither and passes through as no
        // selection.
        val selectionState = getSelectionState(item.id)?.let { selected ->
            if (selected) IngredientSelectionState.INCLUDE else IngredientSelectionState.EXCLUDE
        }
        val isExpanded = expandedItemIdState.value == item.id
        IngredientAutocompleteItem(
            ingredient = item,
            query = searchQuery,
            selectionState = selectionState,
            isExpanded = isExpanded,
            onStateSelected = { state ->
                when (state) {
                    IngredientSelectionState.INCLUDE -> onIngredientIncluded(item.id, item.name)
                    IngredientSelectionState.EXCLUDE -> onIngredientExcluded(item.id, item.name)
                    null -> onSelectionCleared(item.id, item.name)
                }
            },
            onToggleExpanded = { expandedItemIdState.value = if (isExpanded) null else item.id },
        )
    }
}
