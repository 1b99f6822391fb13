/*
 * Holds an image's origin, thumbnail and type strings as read by Gson, and toImageUrl turns it
 * into an ImageUrlEntity.
 */
package review

import com.google.gson.annotations.SerializedName

data class ImageUrlDto(
    @SerializedName("origin")
    val origin: String,
    @SerializedName("thumbnail")
    val thumbnail: String,
    @SerializedName("type")
    val type: String
)
