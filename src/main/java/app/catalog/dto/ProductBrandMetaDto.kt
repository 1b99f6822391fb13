/*
 * Gson-parsed product brand holding a name and an image_url string.
 */
package app.catalog.dto

import com.google.gson.annotations.SerializedName

data class ProductBrandMetaDto(
    @SerializedName("name") val name: String,
    @SerializedName("image_url") val imageUrl: String
)
