package app.keystore

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs a request for HeaderInterceptor: HMAC-SHA256 of [plain] under [key] (the user's session
 * id), hex-encoded.
 */
object SignatureHasher {
    fun hash(plain: String, key: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
        return mac.doFinal(plain.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
