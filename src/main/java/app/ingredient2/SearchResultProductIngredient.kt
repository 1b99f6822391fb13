/*
 * Search-result ingredient that keeps only its name and whether it matched.
 */
package app.ingredient2

data class SearchResultProductIngredient(val name: String, val isMatch: Boolean)
