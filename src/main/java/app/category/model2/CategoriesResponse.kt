/*
 * Groups the categories and extra categories lists read by Gson; both default to empty lists.
 */
package app.category.model2

import app.deal4.ShoppingCategory
import com.google.gson.annotations.SerializedName

data class CategoriesResponse(
    @SerializedName("categories")
    var categories: List<ShoppingCategory> = emptyList(),
    @SerializedName("extra_categories")
    var extraCategories: List<ShoppingCategory> = emptyList()
)
