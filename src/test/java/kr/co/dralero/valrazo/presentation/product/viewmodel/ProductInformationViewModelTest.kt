/*
 * Tests ProductInformationViewModel.fetchProduct. It loads a product by encrypted id, asks for its
 * buyable state by numeric id, and attaches that result as meta; if the buyable request fails, no
 * product is left and hasError is set. Real repository implementations share one ApiService2 proxy
 * that answers getEncryptedProduct and getProductBuyable, and every other collaborator is an
 * unused() proxy that throws. Rx IO runs in place and coroutines use Dispatchers.Unconfined, so
 * idling the main looper is enough for each fetch to finish.
 */
package kr.co.dralero.valrazo.presentation.product.viewmodel

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import api.ApiService2
import app.deal4.Purchase
import app.model.ProductInformation
import app.productdetail.GetProductGoodsPairUseCase
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kr.co.dralero.valrazo.data.product.repo.ProductRepositoryImpl
import kr.co.dralero.valrazo.data.review.ReviewRepositoryImpl
import kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepositoryImpl
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductInformationViewModelTest {

    @Before
    fun runIoInPlace() {
        // Trampoline runs Rx IO work on the subscribing thread, so each Single completes
        // synchronously.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        // Restores Rx's default schedulers after each test.
        RxJavaPlugins.reset()
    }

    /** Product ids whose buyable state was asked for. */
    private val buyableAsked = mutableListOf<Any?>()

    /**
     * Proxy for any interface whose every call throws, marking a dependency this path must never
     * use.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    private fun viewModel(buyable: Single<Purchase>): ProductInformationViewModel {
        // getEncryptedProduct answers with product id 3, "Cream", echoing the requested encrypted
        // id into it. getProductBuyable records its first argument and returns the Single supplied
        // to viewModel().
        val api = Proxy.newProxyInstance(ApiService2::class.java.classLoader, arrayOf(ApiService2::class.java)) { _, method, args ->
            when (method.name) {
                "getEncryptedProduct" -> Single.just(
                    ProductInformation(3, args[0] as String, "Cream", 8, "Brand Co", "Brand", false, "50ml", emptyList(), arrayListOf(), true, null, 1)
                )
                "getProductBuyable" -> buyable.also { buyableAsked += args[0] }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as ApiService2
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The same repository serves the view model directly and through
        // GetProductGoodsPairUseCase.
        val products = ProductRepositoryImpl(api, unused(), context, Dispatchers.Unconfined, unused())
        return ProductInformationViewModel(
            ShoppingRepositoryImpl(api, unused(), unused(), Dispatchers.Unconfined, GetExpectedPointsEarnedIdUseCase(), GetExpectedPointsEarnedUseCase(unused())),
            ReviewRepositoryImpl(api, unused(), unused(), unused(), Dispatchers.Unconfined),
            products,
            GetProductGoodsPairUseCase(products),
        )
    }

    @Test
    fun aFetchedProductCarriesItsBuyableStateAndAFailedOneRaisesTheError() {
        // The purchase is only compared by equality against product.meta.
        val purchase = Purchase(15, listOf(12))
        val viewModel = viewModel(Single.just(purchase))
        viewModel.fetchProduct("enc3")
        shadowOf(Looper.getMainLooper()).idle()

        val product = viewModel.product.value!!
        assertEquals("enc3", product.encryptedProductId)
        assertEquals(purchase, product.meta)
        // The buyable request used numeric id 3 from the loaded product, not the encrypted "enc3".
        assertEquals(listOf<Any?>(3), buyableAsked)
        // On success hasError stays unset (null) rather than being set to false.
        assertNull(viewModel.hasError.value)

        // buyableAsked belongs to the test instance, so the second view model appends to the same
        // list; it is not checked again afterwards.
        val failing = viewModel(Single.error(IOException("offline")))
        failing.fetchProduct("enc3")
        shadowOf(Looper.getMainLooper()).idle()
        // A failed buyable request leaves no product at all, even though the product itself
        // loaded.
        assertNull(failing.product.value)
        assertEquals(true, failing.hasError.value)
    }
}
