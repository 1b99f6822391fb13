/*
 * Gson fills this product record from JSON, with brand parsed as a nested PigmentProductBrandDto
 * object.
 */
package app.dto2

import app.dto3.PigmentProductBrandDto
import com.google.gson.annotations.SerializedName

data class SyroRexProductDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("brand") val brand: PigmentProductBrandDto,
    @SerializedName("image_url") val imageUrl: String,
)
