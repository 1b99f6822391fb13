/*
 * Gson-mapped reply from validating a product request: result and both constraint messages are
 * non-null strings, while the remaining count and the closed, open and alert texts may be null.
 */
package api.dto

import com.google.gson.annotations.SerializedName

data class ProductRequestValidateResponse(
    @SerializedName("result")
    val result: String,
    @SerializedName("constraints_message")
    val constraintsMessage: String,
    @SerializedName("sub_constraints_message")
    val subConstraintsMessage: String,
    @SerializedName("service_remain_count")
    val serviceRemainCount: String?,
    @SerializedName("closed_text")
    val closedText: String?,
    @SerializedName("open_text")
    val openText: String?,
    @SerializedName("alert_text")
    val alertText: String?,
)
