/*
 * Immutable pair of title and message text, compared by value.
 */
package app.ingredient.model2

data class IngredientInfoPopupText(
    val title: String,
    val message: String
)
