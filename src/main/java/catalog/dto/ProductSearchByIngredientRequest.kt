/*
 * Search request serialized by Gson with snake_case keys, where ingredients can be given by id or
 * by alias in included and excluded lists.
 */
package catalog.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a caller fills in only the filters it needs.
 */
data class ProductSearchByIngredientRequest(
    @SerializedName("query") val query: String? = null,
    @SerializedName("selected_category_code") val selectedCategoryCode: String? = null,
    @SerializedName("included_ingredient_ids") val includedIngredientIds: List<Int>? = null,
    @SerializedName("excluded_ingredient_ids") val excludedIngredientIds: List<Int>? = null,
    @SerializedName("included_ingredient_aliases") val includedIngredientAliases: List<String>? = null,
    @SerializedName("excluded_ingredient_aliases") val excludedIngredientAliases: List<String>? = null,
)
