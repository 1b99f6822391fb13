/*
 * Gson-mapped code and message pair; EmailCheckError holds a list of these for its email field.
 */
package app.domain

import com.google.gson.annotations.SerializedName

data class ErrorResponse(@SerializedName("code") val code: String,
                         @SerializedName("message") val message: String) {

    override fun toString(): String {
        return "Email(code=$code, message=$message)"
    }
}
