package app.keystore

import java.security.MessageDigest

/**
 * The password as sign-up stores it and sign-in signs it: SHA-256 of its characters, hex-encoded, the same on every
 * device, so that the server can check a sign-in against its sign-up. Null for a missing or empty password.
 */
object PasswordCipher {

    fun encrypt(userPassword: CharArray?): String? =
        userPassword?.takeIf { it.isNotEmpty() }?.let { chars ->
            MessageDigest.getInstance("SHA-256")
                .digest(String(chars).toByteArray())
                .joinToString("") { "%02x".format(it) }
        }
}
