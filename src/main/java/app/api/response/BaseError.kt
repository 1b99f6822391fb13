/*
 * Error block read by Gson, with optional detail and message strings.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class BaseError(
    @SerializedName("detail") val detail: String?,
    @SerializedName("message") val message: String?,
) : ApiError
