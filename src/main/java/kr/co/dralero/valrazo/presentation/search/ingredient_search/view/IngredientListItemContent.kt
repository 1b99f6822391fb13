/*
 * Renders one favorite-ingredient row of a lazy list by index, turning the nullable Boolean from
 * getSelectionState into an include, exclude or no-selection state and routing the row's callbacks
 * back to id-based handlers. Expansion is shared through expandedItemIdState, which holds at most
 * one id, so expanding a row collapses any other.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ingredient2.MyFavoriteIngredientItem
import lazylist.LazyItemContent

private class IngredientListItemContent(
    private val items: List<MyFavoriteIngredientItem>,
    private val getSelectionState: (ingredientId: Int) -> Boolean?,
    private val onIngredientIncluded: (ingredientId: Int) -> Unit,
    private val onIngredientExcluded: (ingredientId: Int) -> Unit,
    private val onSelectionCleared: (ingredientId: Int) -> Unit,
    private val expandedItemIdState: MutableState<Int?>,
    private val onIngredientClick: (MyFavoriteIngredientItem) -> Unit,
) : LazyItemContent {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items; an index past the end of the list throws.
        val item = items[index]
        // True maps to INCLUDE and false to EXCLUDE, while null (no choice) stays null.
        val selectionState = getSelectionState(item.id)?.let { selected ->
            if (selected) IngredientSelectionState.INCLUDE else IngredientSelectionState.EXCLUDE
        }
        val isExpanded = expandedItemIdState.value == item.id
        MyIngredientItem(
            ingredient = item,
            selectionState = selectionState,
            isExpanded = isExpanded,
            // Remembered with the item as key, so the lambda follows the item shown in this slot.
            onClick = remember(item, onIngredientClick) { { onIngredientClick(item) } },
            onStateSelected = { state ->
                when (state) {
                    IngredientSelectionState.INCLUDE -> onIngredientIncluded(item.id)
                    IngredientSelectionState.EXCLUDE -> onIngredientExcluded(item.id)
                    null -> onSelectionCleared(item.id)
                }
            },
            onToggleExpanded = { expandedItemIdState.value = if (isExpanded) null else item.id },
        )
    }
}
