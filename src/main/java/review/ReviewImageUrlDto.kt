/*
 * Gson holder for one review image's thumbnail URL, original URL and type string.
 */
package review

import com.google.gson.annotations.SerializedName

data class ReviewImageUrlDto(
    @SerializedName("thumbnail_url") val thumbnail: String,
    @SerializedName("origin_url") val origin: String,
    @SerializedName("type") val type: String
)
