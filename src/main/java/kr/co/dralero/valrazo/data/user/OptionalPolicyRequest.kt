/*
 * Gson request body that pairs an optional policy code with whether the user agreed to it.
 */
package kr.co.dralero.valrazo.data.user

import com.google.gson.annotations.SerializedName

data class OptionalPolicyRequest(
    @SerializedName("optional_policy_code")
    val optionalPolicyCode: String,
    @SerializedName("is_agreed")
    val isAgreed: Boolean
)
