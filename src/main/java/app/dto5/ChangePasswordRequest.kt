/*
 * Request body pairing the new encrypted password with an optional current one, defaulting to
 * null.
 */
package app.dto5

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("encrypted_password") val newEncryptedPassword: String,
    @SerializedName("current_encrypted_password") val currentEncryptedPassword: String? = null
    )
