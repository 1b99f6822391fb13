/*
 * Binds one dictionary item to a click handler as a no-argument function that passes that fixed
 * item on every call.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import app.ingredient2.IngredientDictionaryItem

private class SummaryClickAction(
    private val onItemClick: (IngredientDictionaryItem) -> Unit,
    private val item: IngredientDictionaryItem,
) : () -> Unit {
    fun onSummaryClick() {
        onItemClick(item)
    }

    override fun invoke() = onSummaryClick()
}
