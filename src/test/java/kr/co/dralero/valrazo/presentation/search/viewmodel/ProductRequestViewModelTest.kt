/*
 * Checks the order of a product registration request. The start callback comes first, then one
 * upload per picture in list order, then a single registration call carrying the keys the uploads
 * produced, then success and complete. Both repositories are proxies that append to the shared
 * calls list, as do the callbacks, so the final list records how uploads, registration and
 * callbacks interleave.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import android.os.Looper
import app.storage.PreSignedUrlRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import kr.co.dralero.valrazo.domain.pre_signed_url.PreSignedUrlUseCase
import kr.co.dralero.valrazo.domain.search.usecase.CreateProductUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.ProductRepository

@RunWith(RobolectricTestRunner::class)
class ProductRequestViewModelTest {

    /**
     * Shared by both fakes and the callbacks, so one list captures the order of everything.
     */
    private val calls = mutableListOf<String>()

    /**
     * resolveName answers with JSON whose fields value is itself a JSON string holding the key
     * "request/" plus the call's second argument. saveDocument logs an upload of its second
     * argument and reports success.
     */
    private val store = Proxy.newProxyInstance(PreSignedUrlRepository::class.java.classLoader, arrayOf(PreSignedUrlRepository::class.java)) { _, method, args ->
        when (method.name) {
            "resolveName" -> """{"url": "https://upload.test", "fields": "{\"key\": \"request/${args[1]}\"}"}"""
            "saveDocument" -> true.also { calls += "upload ${args[1]}" }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as PreSignedUrlRepository

    /**
     * Registration logs its whole argument list and emits true, so the logged line shows exactly
     * which keys were sent.
     */
    private val products = Proxy.newProxyInstance(ProductRepository::class.java.classLoader, arrayOf(ProductRepository::class.java)) { _, method, args ->
        if (method.name == "postProductRegistration") flowOf(true).also { calls += "register ${args.toList()}" }
        else throw UnsupportedOperationException(method.name)
    } as ProductRepository

    @Test
    fun picturesUploadInOrderThenTheProductRegistersWithTheirKeys() {
        // The empty fourth field must reach the registration unchanged, as the expected log shows.
        ProductRequestViewModel(CreateProductUseCase(PreSignedUrlUseCase(store), products)).requestProductRegistration(
            "Brand", "001", "Toner", "", "1", listOf("/tmp/a.jpg", "/tmp/b.jpg"),
            onStart = { calls += "start" },
            onComplete = { calls += "complete" },
            onError = { calls += "error $it" },
            onSuccess = { calls += "success" },
        )
        // Runs the posted upload and registration work before the log is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf(
                "start",
                "upload file:///tmp/a.jpg",
                "upload file:///tmp/b.jpg",
                "register [Brand, 001, Toner, , 1, [request/a.jpg, request/b.jpg]]",
                "success",
                "complete",
            ),
            calls,
        )
    }
}
