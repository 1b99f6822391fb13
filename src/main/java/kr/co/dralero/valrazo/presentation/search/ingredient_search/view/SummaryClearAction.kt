package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import app.ingredient2.IngredientDictionaryItem

private class SummaryClearAction(
    private val onCleared: (ingredientId: Int, ingredientName: String) -> Unit,
    private val item: IngredientDictionaryItem,
) : (Int) -> Unit {
    // The index argument is ignored.
    fun clearAt(index: Int) {
        val ingredientId = item.idAlias
        // Reports the same idAlias and titleAlias pair, whatever index the caller passes.
        onCleared(ingredientId, item.titleAlias)
    }

    override fun invoke(index: Int) = clearAt(index)
}
