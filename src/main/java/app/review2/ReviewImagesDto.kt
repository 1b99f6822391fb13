/*
 * Gson maps JSON for one review (an id plus its image list), binding snake_case keys to camelCase
 * fields.
 */
package app.review2

import com.google.gson.annotations.SerializedName

data class ReviewImagesDto(
    @SerializedName("id") val id: Int,
    @SerializedName("images") val images: List<Image>
) {
    data class Image(
        @SerializedName("type") val type: String,
        @SerializedName("thumbnail_url") val thumbnailUrl: String,
        @SerializedName("origin_url") val originUrl : String
    )
}
