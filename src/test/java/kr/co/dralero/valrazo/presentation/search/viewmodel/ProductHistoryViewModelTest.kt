/*
 * Checks that the product history view model loads history through GetProductHistoryUseCase and,
 * while the sale filter is on, shows only products on sale, each with its goods capacity and
 * price. Turning the filter off shows all products. Every other collaborator is a proxy that
 * throws on any call, and the search repository is allocated without running its constructor, so
 * any path reaching them would fail the test. Each step is followed by idling the main looper, so
 * posted results land before the assertions read the live data.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import android.os.Looper
import app.data.remote.ProductRemoteSource
import app.pigment.review.SyroRexRepository
import app.product.ProductHistoryEntity
import app.productdetail.GetProductGoodsPairUseCase
import io.reactivex.Single
import java.lang.reflect.Proxy
import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl
import kr.co.dralero.valrazo.domain.search.usecase.GetProductHistoryUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import product2.ProductRepository
import sun.misc.Unsafe
import syrorex.DeleteSyroRexUseCase

@RunWith(RobolectricTestRunner::class)
class ProductHistoryViewModelTest {

    /**
     * Builds a JDK proxy for interface T that answers every call by method name alone; arguments
     * are ignored, so overloads of one name get the same answer. It is reified so T's class is
     * known at runtime, and crossinline because the lambda runs inside the proxy handler.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * Every entry has product capacity 50ml priced 100 and goods capacity 30ml priced goodsPrice,
     * so the assertions can tell which pair the view model shows.
     */
    private fun history(id: Int, sale: Boolean, goodsPrice: Int?) = ProductHistoryEntity(
        productId = id, encryptedProductId = "e$id", name = "p$id", brandName = null, brand = null,
        reviewCount = 0, avgRatings = 0.0, adPurchaseIndex = 0, rank = 0, rankDelta = 0, rankDeltaNew = false,
        buyInfo = null, productCapacity = "50ml", goodsCapacity = "30ml", productPrice = 100, goodsPrice = goodsPrice,
        discountRate = null, productReviewTopics = null, obsolete = false, sale = sale, awardTitle = null,
        imageUrl = null, isReviewed = false,
    )

    @Test
    fun onlyProductsOnSaleShowUntilTheFilterIsTurnedOff() {
        val source = fake<ProductRepository> {
            // Product 1 is on sale with goods price 80; product 2 is not on sale and has no goods
            // price.
            if (it == "getProductHistory") Single.just(listOf(history(1, true, 80), history(2, false, null)))
            else throw UnsupportedOperationException(it)
        }
        // Loading and filtering never reach the search repository, so it is an empty shell.
        val search = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }
            .let { (it.get(null) as Unsafe).allocateInstance(SearchRepositoryImpl::class.java) as SearchRepositoryImpl }
        val viewModel = ProductHistoryViewModel(
            search,
            DeleteSyroRexUseCase(fake<SyroRexRepository> { throw UnsupportedOperationException(it) }),
            GetProductGoodsPairUseCase(fake<ProductRemoteSource> { throw UnsupportedOperationException(it) }),
            GetProductHistoryUseCase(source),
        )

        viewModel.loadHistory()
        // Runs the work the load posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        // With the sale filter on after loading, only product 1 remains.
        assertEquals(listOf("e1"), viewModel.products.value?.map { it.encryptedProductId })
        // The sale product shows its goods pair, 30ml at 80, not its product pair.
        assertEquals(listOf("30ml" to 80), viewModel.products.value?.map { it.capacity to it.price })

        viewModel.refreshFilter(false)
        shadowOf(Looper.getMainLooper()).idle()
        // With the filter off, product 2 appears too; with no goods price, it is expected to show
        // its product pair, 50ml at 100, while product 1 keeps 30ml at 80.
        assertEquals(listOf("30ml" to 80, "50ml" to 100), viewModel.products.value?.map { it.capacity to it.price })
        // The loading flag must be reset once the refresh finishes.
        assertEquals(false, viewModel.isLoading.value)
    }
}
