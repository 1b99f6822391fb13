/*
 * Gson model of a product's numeric id and image URL string.
 */
package app.welvonix.dto

import com.google.gson.annotations.SerializedName

data class ProductDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("image_url")
    val imageUrl: String
)
