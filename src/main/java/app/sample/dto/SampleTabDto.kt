/*
 * Gson model of one sample tab, each property bound to its same-named JSON key, with category
 * nullable.
 */
package app.sample.dto

import app.category.model2.Category
import com.google.gson.annotations.SerializedName

data class SampleTabDto(
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: ProductTypeDto,
    @SerializedName("name") val name: String,
    @SerializedName("category") val category: Category?
)
