/*
 * Gson body carrying the address for the change-login-type email request.
 */
package kr.co.dralero.valrazo.data.auth

import com.google.gson.annotations.SerializedName

data class EmailRequest(
    @SerializedName("email") val email: String
)
