package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import app.ingredient2.IngredientDictionaryItem

private class SummaryIncludeAction(
    private val onIncluded: (ingredientId: Int, ingredientName: String) -> Unit,
    private val item: IngredientDictionaryItem,
) : (Int) -> Unit {
    // The index argument is ignored.
    fun includeAt(index: Int) {
        val ingredientId = item.idAlias
        // The callback receives titleAlias as the ingredient name, paired with the item's idAlias.
        onIncluded(ingredientId, item.titleAlias)
    }

    override fun invoke(index: Int) = includeAt(index)
}
