/*
 * Gson-bound ranking category for a home block, whose category code may be absent from the JSON.
 */
package app.dto4

import com.google.gson.annotations.SerializedName

data class HomeBlockRankingCategoryDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("category_code")
    val categoryCode: String?,
)
