package app.keystore

import java.security.MessageDigest

/** The password as the sign-in body sends it: SHA-256 of the email and password, hex-encoded. */
fun encodePassword(email: String, password: String): String =
    MessageDigest.getInstance("SHA-256")
        .digest("$email$password".toByteArray())
        .joinToString("") { "%02x".format(it) }
