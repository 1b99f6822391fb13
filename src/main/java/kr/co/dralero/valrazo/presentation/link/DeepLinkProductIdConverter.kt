/*
 * Resolves a product identifier from a deep-link URI in plain or encrypted form, preferring
 * whichever form the URI already carries. When only the other form is present, the converter
 * blocks the calling thread on the injected use case to translate it, and any failure yields null.
 */
package kr.co.dralero.valrazo.presentation.link

import android.net.Uri
import app.extension.getIntParameterOrNull
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import app.usecase.NickNameUseCase

class DeepLinkProductIdConverter @Inject constructor(
    private val convertProductIdUseCase: NickNameUseCase
) {

    fun getProductId(
        uri: Uri,
        productIdQueryKey: String = "product_id",
        encryptedProductIdQueryKey: String = "id"
    ): Int? {
        // A present but non-numeric product_id returns null here, without falling back to the
        // encrypted key.
        if (uri.getQueryParameter(productIdQueryKey) != null) {
            return uri.getIntParameterOrNull(productIdQueryKey)
        }

        val encryptedProductId = uri.getQueryParameter(encryptedProductIdQueryKey)

        // A missing encrypted value makes !! throw, and a timeout throws too; the catch turns both
        // into null.
        return try {
            runBlocking {
                // The conversion has to finish within two seconds
                val deferred = withTimeout(2000) {
                    async {
                        convertProductIdUseCase.checkNickName(
                            nickName = encryptedProductId!!
                        )
                    }
                }
                deferred.await()
            }
        } catch (e: Exception) {
            null
        }
    }

    fun getEncryptedProductId(
        uri: Uri,
        encryptedProductIdQueryKey: String,
        productIdQueryKey: String = "product_id",
    ): String? {

        // The encrypted key has no default, so callers must always name it.
        if (uri.getQueryParameter(encryptedProductIdQueryKey) != null) {
            return uri.getQueryParameter(encryptedProductIdQueryKey)
        }

        val pureProductId = uri.getIntParameterOrNull(productIdQueryKey)

        return try {
            runBlocking {
                // The conversion has to finish within two seconds
                val deferred = withTimeout(2000) {
                    async {
                        convertProductIdUseCase.loadNickName(pureProductId!!)
                    }
                }
                deferred.await()
            }
        } catch (e: Exception) {
            null
        }
    }
}
