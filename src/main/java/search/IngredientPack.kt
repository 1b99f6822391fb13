/*
 * Gson-mapped bundle of legacy ingredient DTOs under a title and description; the text fields may
 * be absent, but the ingredients list is declared non-null.
 */
package search

import com.google.gson.annotations.SerializedName
import kr.co.dralero.valrazo.data.ingredient.model.LegacyIngredientDto

data class IngredientPack(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("ingredients")
    val ingredients: List<LegacyIngredientDto>
)
