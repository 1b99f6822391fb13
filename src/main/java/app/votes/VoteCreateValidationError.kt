/*
 * Validation error body listing the failing fields; Gson maps the JSON keys named in
 * SerializedName onto these properties.
 */
package app.votes

import app.api.response.ApiError
import com.google.gson.annotations.SerializedName

data class VoteCreateValidationError(
    @SerializedName("fields") val fields: List<ErrorField>,
) : ApiError {

    /**
     * One failing field; index is nullable, so it stays null when the JSON leaves it out.
     */
    data class ErrorField(
        @SerializedName("field") val field: String,
        @SerializedName("index") val index: Int?,
    )
}
