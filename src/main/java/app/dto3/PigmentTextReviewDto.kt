/*
 * Holds a text review read by Gson, where rating and both texts may be absent, and turns it into a
 * PigmentTextReviewEntity with non-null fields.
 */
package app.dto3

import com.google.gson.annotations.SerializedName
import pigment.review2.PigmentTextReviewEntity

data class PigmentTextReviewDto(
    @SerializedName("id") val id: Int,
    @SerializedName("rating") val rating: Int?,
    @SerializedName("good_text") val goodText: String?,
    @SerializedName("bad_text") val badText: String?,
) {
    companion object {

        fun PigmentTextReviewDto.toPigmentTextReview(): PigmentTextReviewEntity {
            // Missing values get defaults: JSON with only an id yields rating 0 and empty goodText
            // and badText.
            return PigmentTextReviewEntity(
                id = this.id,
                rating = this.rating ?: 0,
                goodText = this.goodText ?: "",
                badText = this.badText ?: ""
            )
        }
    }
}
