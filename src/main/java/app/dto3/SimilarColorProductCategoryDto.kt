/*
 * Gson model of a similar-color product category: display name and style data.
 */
package app.dto3

import com.google.gson.annotations.SerializedName

data class SimilarColorProductCategoryDto(
    @SerializedName("display_name") val displayName: String,
    @SerializedName("styles") val style: SimilarColorProductCategoryStyleDto
)
