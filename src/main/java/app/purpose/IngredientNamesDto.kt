/*
 * Wraps a list of ingredient names under the JSON key ingredient_names.
 */
package app.purpose

import com.google.gson.annotations.SerializedName

data class IngredientNamesDto(
    @SerializedName("ingredient_names")
    val ingredientNames: List<String>
)
