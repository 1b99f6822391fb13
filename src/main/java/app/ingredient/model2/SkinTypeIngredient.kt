/*
 * Pairs one Ingredient with one SkinType value.
 */
package app.ingredient.model2

data class SkinTypeIngredient(
    val skinType: SkinType,
    val ingredient: Ingredient,
)
