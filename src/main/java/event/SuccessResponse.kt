/*
 * Holds a Gson-mapped success flag with an optional server message.
 */
package event

import com.google.gson.annotations.SerializedName

data class SuccessResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String?
)
