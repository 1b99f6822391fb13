/*
 * Gson model for a badge: a visibility flag, a background color string and label text.
 */
package app.welvonix.dto

import com.google.gson.annotations.SerializedName

data class SimilarColorProductBadgeDto(
    @SerializedName("is_visible")
    val isVisible: Boolean,
    @SerializedName("background_color")
    val backgroundColor: String,
    @SerializedName("text")
    val text: String
)
