/*
 * Holds one category group's name, read from the "category_group" key, together with its
 * categories.
 */
package recommend

import com.google.gson.annotations.SerializedName

data class RecommendCategoryGroupResponseDto(
    @SerializedName("category_group")
    val categoryGroupName: String,
    @SerializedName("categories")
    val categories: List<RecommendCategoryResponseDto>,
)
