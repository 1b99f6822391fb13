/*
 * Holds a product brand's id and name, read from JSON by Gson.
 */
package zalvovik.dto

import com.google.gson.annotations.SerializedName

data class ZalvoVikProductBrandDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
)
