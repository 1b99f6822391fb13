/*
 * Encrypts and decrypts strings with AES-GCM keys held in the Android keystore, creating a key
 * under the given alias the first time it is needed. encrypt lets the cipher choose a fresh IV,
 * puts it before the ciphertext and Base64-encodes the whole. decrypt splits off the first 12
 * bytes as the IV and passes the rest, which ends with the 128-bit tag, to the cipher. Null input
 * and every failure, including a failed tag check or short input, come back as null, and failures
 * are also logged.
 */
package app.keystore

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import timber.log.Timber
import javax.inject.Inject

class KeystoreCipher @Inject constructor() {

    companion object {
        const val KEYSTORE_PROVIDER = "AndroidKeyStore"
        const val DEFAULT_ALIAS = "ValrazoSymmetricKey"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        /**
         * Length in bytes of the IV that the GCM cipher generates, and that decrypt slices off the
         * front.
         */
        const val IV_LENGTH = 12
        /**
         * Tag length in bits; GCM appends 16 bytes to every ciphertext.
         */
        const val TAG_LENGTH = 128
    }

    /**
     * The AndroidKeyStore must be loaded before any alias lookup; a null parameter is its normal
     * way to load. It is opened on first use, inside encrypt()/decrypt()'s error handling, so that
     * a host without the provider (Robolectric) can still construct the class.
     */
    private val keyStore by lazy { KeyStore.getInstance(KEYSTORE_PROVIDER).apply { load(null) } }

    // Result is the IV followed by the ciphertext, Base64-encoded without line breaks
    fun encrypt(plainText: String?, keyAlias: String = DEFAULT_ALIAS): String? {
        plainText ?: return null
        return try {
            val secretKey = getOrCreateKey(keyAlias)
            // No IV is passed, so the keystore generates a random one; by default, keystore keys
            // reject an IV supplied by the caller for encryption.
            val cipher = Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, secretKey) }
            val iv = cipher.iv
            // toByteArray here and String(...) in decrypt both use Kotlin's default UTF-8, so text
            // round-trips unchanged.
            val cipherText = cipher.doFinal(plainText.toByteArray())
            // Worked example: a 5-byte plaintext gives 12 + 5 + 16 = 33 bytes, which Base64 turns
            // into 44 characters.
            val combined = iv + cipherText
            Base64.encodeToString(combined, Base64.NO_WRAP)
        } catch (e: Exception) {
            Timber.e(e, "Encryption failed")
            null
        }
    }

    fun decrypt(cipherText: String?, keyAlias: String = DEFAULT_ALIAS): String? {
        cipherText ?: return null
        return try {
            val decoded = Base64.decode(cipherText, Base64.NO_WRAP)
            // An input shorter than 12 bytes makes copyOfRange throw, which the catch turns into
            // null.
            val iv = decoded.copyOfRange(0, IV_LENGTH)
            val encrypted = decoded.copyOfRange(IV_LENGTH, decoded.size)
            val secretKey = getOrCreateKey(keyAlias)
            val cipher = Cipher.getInstance(TRANSFORMATION).apply {
                init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(TAG_LENGTH, iv))
            }
            String(cipher.doFinal(encrypted))
        } catch (e: Exception) {
            Timber.e(e, "Decryption failed")
            null
        }
    }

    private fun getOrCreateKey(alias: String): SecretKey =
        if (keyStore.containsAlias(alias)) {
            keyStore.getKey(alias, null) as SecretKey
        } else {
            createKey(alias)
        }

    private fun createKey(alias: String): SecretKey =
        KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE_PROVIDER).apply {
            init(
                KeyGenParameterSpec.Builder(
                    alias,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                ).apply {
                    setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    // Gives a 256-bit AES key that may only be used with GCM and no padding,
                    // matching TRANSFORMATION.
                    setKeySize(256)
                }.build()
            )
        }.generateKey()
}
