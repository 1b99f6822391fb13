/*
 * Holds one ingredient id, which Gson reads and writes under ingredient_id.
 */
package app.purpose

import com.google.gson.annotations.SerializedName

data class IngredientHistoryRequestDto (
    @SerializedName("ingredient_id") val ingredientId: Int
)
