/*
 * Request body carrying the email for a password reset, serialized by Gson under the key email.
 */
package account2

import com.google.gson.annotations.SerializedName

data class PasswordResetRequest(
    @SerializedName("email")
    val email: String
)
