/*
 * Holds the review writing guide that Gson reads from the server. toReviewGuide copies it into
 * ReviewGuide in the same field order and converts the nested guide only when it is present.
 */
package review

import app.review2.ReviewGuide
import com.google.gson.annotations.SerializedName

data class ReviewGuideDto(
    @SerializedName("text_min_length") val textMinLength: Int,
    @SerializedName("image_max_count") val imageMaxCount: Int,
    @SerializedName("info_text") val infoText: String,
    @SerializedName("review_guide") val guide: GuideDto?,
    @SerializedName("is_shopping") val isShopping: Boolean,
    @SerializedName("is_event") val isEvent: Boolean,
    @SerializedName("shopping_point") val shoppingPoint: Int?,
    @SerializedName("photo_point") val photoPoint: Int?
) {
    /**
     * The arguments are positional, so their order must match the ReviewGuide constructor. A null
     * guide stays null.
     */
    fun toReviewGuide(): ReviewGuide {
        return ReviewGuide(
            textMinLength,
            imageMaxCount,
            infoText,
            guide?.toGuide(),
            isShopping,
            isEvent,
            shoppingPoint,
            photoPoint
        )
    }

    /**
     * The good, bad and addition texts map by position onto ReviewGuide.Guide.
     */
    data class GuideDto(
        @SerializedName("good") val good: String,
        @SerializedName("bad") val bad: String,
        @SerializedName("addition") val addition: String
    ) {
        fun toGuide(): ReviewGuide.Guide {
            return ReviewGuide.Guide(good, bad, addition)
        }
    }
}
