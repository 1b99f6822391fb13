/*
 * Gson model of a product brand's numeric id and name.
 */
package app.welvonix.dto

import com.google.gson.annotations.SerializedName

data class SimilarColorProductBrandDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
