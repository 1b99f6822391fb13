/*
 * Envelope with BaseMeta whose errors field type is chosen by the caller through the Error
 * parameter.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class ErrorResponse<DATA, Error : ApiError>(
    @SerializedName("meta") override val meta: BaseMeta,
    @SerializedName("data") override val data: DATA?,
    @SerializedName("errors") override val errors: Error?,
) : ApiResponse<DATA, BaseMeta, Error>
