/*
 * Gson-mapped product record that pairs an id with its image url string.
 */
package app.dto3

import com.google.gson.annotations.SerializedName

data class PigmentProductDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("image_url")
    val imageUrl: String
) {
    fun getProductId() = id
    fun getImageLink() = imageUrl
}
