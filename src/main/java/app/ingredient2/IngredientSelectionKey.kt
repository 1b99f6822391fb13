/*
 * Keys a selection by id plus suggestion type; data-class equality compares both, so the same id
 * under different types gives distinct keys.
 */
package app.ingredient2

import app.product.SearchSuggestion

data class IngredientSelectionKey(
    val id: Int,
    val type: SearchSuggestion.ItemType,
) {
    companion object {
        /**
         * forIngredientKey and forIngredient build identical keys, both typed INGREDIENT.
         */
        fun forIngredientKey(id: Int) = IngredientSelectionKey(id, SearchSuggestion.ItemType.INGREDIENT)
        fun forIngredient(id: Int) = IngredientSelectionKey(id, SearchSuggestion.ItemType.INGREDIENT)
        fun forAutoCompleteKeyword(id: Int) = IngredientSelectionKey(id, SearchSuggestion.ItemType.AUTO_COMPLETE_KEYWORD)
        fun forDictionary(id: Int) = IngredientSelectionKey(id, SearchSuggestion.ItemType.DICTIONARY)
    }
}
