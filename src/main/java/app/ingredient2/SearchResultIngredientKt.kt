package app.ingredient2

import product.SearchResultProductIngredientEntity as SearchResultIngredient

/**
 * Only name and isMatch are carried over.
 */
fun SearchResultIngredient.toSearchResultProductIngredient(): SearchResultProductIngredient {
    return SearchResultProductIngredient(this.name, this.isMatch)
}
