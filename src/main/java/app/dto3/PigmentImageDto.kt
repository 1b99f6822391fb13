/*
 * Gson-mapped image record that pairs an id with its url string.
 */
package app.dto3

import com.google.gson.annotations.SerializedName

data class PigmentImageDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("url")
    val url: String,
) {
    fun getIdentifier() = id
    fun getLink() = url
}
