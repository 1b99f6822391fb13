/*
 * Holds the message, register_type and email fields of a JSON reply, which the companion's
 * fromJson parses with Gson.
 */
package auth2

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class AuthenticationDuplicateResult(
    @SerializedName("message")
    @get:JvmName("getMessageValue")
    val message: String,
    @SerializedName("register_type")
    @get:JvmName("getRegisterTypeValue")
    val registerType: String,
    @SerializedName("email")
    @get:JvmName("getEmailValue")
    val email: String,
) {

    companion object {
        fun fromJson(param: String): AuthenticationDuplicateResult? {
            // Any exception Gson raises on malformed input is caught here, so callers get null
            // instead of a thrown error.
            return kotlin.runCatching {
                Gson().fromJson(param, AuthenticationDuplicateResult::class.java)
            }.getOrNull()
        }
    }
}
