package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import app.ingredient2.IngredientDictionaryItem

private class SummaryExcludeAction(
    private val onExcluded: (ingredientId: Int, ingredientName: String) -> Unit,
    private val item: IngredientDictionaryItem,
) : (Int) -> Unit {
    // The index argument is ignored.
    fun excludeAt(index: Int) {
        val ingredientId = item.id
        // Gets the same id and title pair as include, so both callbacks receive matching
        // arguments.
        onExcluded(ingredientId, item.title)
    }

    override fun invoke(index: Int) = excludeAt(index)
}
