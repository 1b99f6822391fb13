/*
 * Holds one recommendation category's id and name, as Gson reads them from JSON.
 */
package recommend

import com.google.gson.annotations.SerializedName

data class RecommendCategoryResponseDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
)
