/*
 * Holds an autocomplete ingredient as a numeric id paired with its name.
 */
package app.ingredient2

data class AutocompleteIngredient(
    val id: Int,
    val name: String,
)
