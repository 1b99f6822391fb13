/*
 * Parses a review-post error body whose invalid_fields object lists the rejected fields, and
 * exposes it as an ApiError; fieldDto turns each entry into an
 * InvalidReviewEntity.InvalidReviewField.
 */
package review

import app.api.response.ApiError
import app.review2.InvalidReviewEntity
import com.google.gson.annotations.SerializedName

data class ReviewPostErrorDto(
    @SerializedName("invalid_fields")
    val invalidFields: InvalidFields
) : ApiError {
    data class InvalidFields(
        @SerializedName("fields")
        val fields: List<Field>
    )

    data class Field(
        @SerializedName("field")
        val field: String,
        @SerializedName("text")
        val text: String?
    ) {
        /**
         * A null text becomes an empty string, so the entity always receives non-null text.
         */
        fun fieldDto() = InvalidReviewEntity.InvalidReviewField(field = field, text = text ?: "")
    }
}
