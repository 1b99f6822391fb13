/*
 * Holds a promotion stamp's id and image URL read from JSON.
 */
package app.deal4

import com.google.gson.annotations.SerializedName

data class PromotionStampDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("image_url")
    val imageUrl: String
)
