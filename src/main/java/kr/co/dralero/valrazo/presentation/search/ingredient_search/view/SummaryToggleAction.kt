/*
 * Binds one dictionary item to the shared expanded-id state as a no-argument function that stores
 * the item's id when invoked.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.runtime.MutableState
import app.ingredient2.IngredientDictionaryItem

private class SummaryToggleAction(
    private val item: IngredientDictionaryItem,
    private val expandedItemIdState: MutableState<Int?>,
) : () -> Unit {
    // Marks this item as the expanded one.
    fun toggleSummaryExpanded() {
        val ingredientId = item.id
        // The state holds only one id, so any other expanded item collapses.
        expandedItemIdState.value = ingredientId
    }

    override fun invoke() = toggleSummaryExpanded()
}
