/*
 * Gson-mapped error body for an email check: a list of email field errors plus a register type,
 * either of which may be absent.
 */
package app.domain

import com.google.gson.annotations.SerializedName

import app.api.response.ApiError

data class EmailCheckError(@SerializedName("email") val email: List<ErrorResponse>?,
                           @SerializedName("register_type") val registerType: RegisterType?) : ApiError {

    override fun toString(): String {
        return "EmailCheckError(email=$email, registerType=$registerType)"
    }

}
