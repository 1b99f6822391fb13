package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import app.ingredient2.IngredientDictionaryItem

private class SummaryClearAction(
    private val onCleared: (ingredientId: Int, ingredientName: String) -> Unit,
    private val item: IngredientDictionaryItem,
) : (Int) -> Unit {
    // The index argument is ignored.
    fun clearAt(index: Int) {
        val ingredientId = item.id
        // Reports the same id and title pair, whatever index the caller passes.
        onCleared(ingredientId, item.title)
    }

    override fun invoke(index: Int) = clearAt(index)
}
