/*
 * Gson request body that carries only the reason string.
 */
package api.dto

import com.google.gson.annotations.SerializedName

data class LeaveRequest(
    @SerializedName("reason") val reason: String,
)
