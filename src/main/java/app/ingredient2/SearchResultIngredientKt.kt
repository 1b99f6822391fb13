package app.ingredient2

import app.product.SearchResultIngredient

/**
 * Only label and isMatched are carried over, renamed to name and isMatch.
 */
fun SearchResultIngredient.toSearchResultProductIngredient(): SearchResultProductIngredient {
    return SearchResultProductIngredient(this.label, this.isMatched)
}
