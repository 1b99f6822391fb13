/*
 * Gson-mapped search hint linking a suggested keyword to an ingredient_id.
 */
package search

import com.google.gson.annotations.SerializedName

data class IngredientSearchHintDto(
    @SerializedName("ingredient_id")
    val id: Int,
    @SerializedName("keyword")
    val keyword: String
)
