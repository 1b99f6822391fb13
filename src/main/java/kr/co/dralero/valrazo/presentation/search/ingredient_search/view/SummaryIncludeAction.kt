package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import app.ingredient2.IngredientDictionaryItem

private class SummaryIncludeAction(
    private val onIncluded: (ingredientId: Int, ingredientName: String) -> Unit,
    private val item: IngredientDictionaryItem,
) : (Int) -> Unit {
    // The index argument is ignored.
    fun includeAt(index: Int) {
        val ingredientId = item.id
        // The callback receives title as the ingredient name, paired with the item's id.
        onIncluded(ingredientId, item.title)
    }

    override fun invoke(index: Int) = includeAt(index)
}
