/*
 * Gson model of a creative; the JSON id field is read into index.
 */
package event

import com.google.gson.annotations.SerializedName

data class Creative(
    @SerializedName("id")
    val index: Int,
    @SerializedName("cover_image_url")
    val coverImageUrl: String
)
