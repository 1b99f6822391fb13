/*
 * Gson-mapped autocomplete entry pairing a keyword with a nullable ingredient id.
 */
package search

import com.google.gson.annotations.SerializedName

data class IngredientAutoCompleteDto(
    @SerializedName("ingredient_id") val ingredientId: Int?,
    @SerializedName("keyword") val keyword: String
)
