/*
 * Category tree node mapped from JSON by Gson; each entry of child is itself a CategoryDto, so
 * nesting can go to any depth.
 */
package catalog.dto

import com.google.gson.annotations.SerializedName

data class CategoryDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("code") val code: String,
    @SerializedName("depth") val depth: Int,
    @SerializedName("children") val child: List<CategoryDto> = listOf()
)
