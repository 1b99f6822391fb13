/*
 * Carries one page of an ingredient-based product search as JSON fields, pairing optional text,
 * category and ingredient filters with required paging and sort values.
 */
package search

import com.google.gson.annotations.SerializedName

/**
 * Each filter defaults to null, while pageNum, limit and productOrder have no default and must
 * always be passed.
 */
data class ProductListSearchByIngredientRequest(
    @SerializedName("query")
    val query: String? = null,
    @SerializedName("selected_category_code")
    val selectedCategoryCode: String? = null,
    @SerializedName("included_ingredient_ids")
    val includedIngredientIds: List<Int>? = null,
    @SerializedName("excluded_ingredient_ids")
    val excludedIngredientIds: List<Int>? = null,
    @SerializedName("included_ingredient_aliases")
    val includedIngredientAliases: List<String>? = null,
    @SerializedName("excluded_ingredient_aliases")
    val excludedIngredientAliases: List<String>? = null,
    @SerializedName("page_num")
    val pageNum: Int,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("product_order")
    val productOrder: String,
)
