/*
 * Gson response that pairs a review's image list with its nullable id.
 */
package review

import com.google.gson.annotations.SerializedName

data class ReviewImageUrlResponseDto(
    @SerializedName("images") val images: List<ReviewImageUrlDto>,
    @SerializedName("id") val reviewId: Int?,
)
