/*
 * Holds one product read from JSON by Gson: its id, name and image URL, and its brand as a nested
 * object.
 */
package zalvovik.dto

import com.google.gson.annotations.SerializedName

data class ZalvoVikProductDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("brand") val brand: ZalvoVikProductBrandDto,
)
