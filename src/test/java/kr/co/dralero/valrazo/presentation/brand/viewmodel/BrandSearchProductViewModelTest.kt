/*
 * Tests how BrandSearchProductViewModel turns intents into ProductRepository requests. Every
 * dependency is a java.lang.reflect.Proxy built by fake, which routes each call by method name to
 * a lambda. The lambda records the arguments it cares about and throws for any other call. The
 * paged search runs off the main thread, so the first test polls the main looper until the
 * expected searches are recorded and loading has stopped. It then compares the recorded argument
 * lists.
 */
package kr.co.dralero.valrazo.presentation.brand.viewmodel

import android.os.Looper
import androidx.paging.PagingData
import app.product.OrderEntry
import app.product.SearchProductMeta
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kr.co.dralero.valrazo.domain.search.usecase.GetSearchResultCountUseCase
import kr.co.dralero.valrazo.domain.search.usecase.GetSearchResultPagingDataUseCase
import kr.co.dralero.valrazo.domain.search.usecase.GetSearchResultSummaryUseCase
import kr.co.dralero.valrazo.domain.shopping.repository.ShoppingRepository
import kr.co.dralero.valrazo.domain.shopping.usecase.ObserveShoppingFlowUseCase
import kr.co.dralero.valrazo.presentation.brand.model.ProductFilter
import kr.co.dralero.valrazo.presentation.brand.viewmodel.BrandSearchProductViewModel.Intent
import kr.co.dralero.valrazo.presentation.util.StringProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import product2.ProductRepository

@RunWith(RobolectricTestRunner::class)
class BrandSearchProductViewModelTest {

    /**
     * Proxies interface T; a method called with no arguments arrives with args as null, which is
     * replaced by an empty array before the lambda sees it.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * StringProvider and ShoppingRepository throw on any call, so these tests fail if the view
     * model needs strings or shopping data. The three search use cases share one products fake.
     */
    private fun viewModel(products: ProductRepository) = BrandSearchProductViewModel(
        fake<StringProvider> { name, _ -> throw UnsupportedOperationException(name) },
        ObserveShoppingFlowUseCase(fake<ShoppingRepository> { name, _ -> throw UnsupportedOperationException(name) }),
        GetSearchResultSummaryUseCase(products),
        GetSearchResultPagingDataUseCase(products),
        GetSearchResultCountUseCase(products),
    )

    @Test
    fun aFirstSearchLoadsTheSortsAndSearchesByTheFirstThenBySortChosen() {
        val searched = mutableListOf<List<Any?>>()
        // getCouponDetail answers the sort list with popular first, and the paging call records
        // its first five arguments.
        val products = fake<ProductRepository> { name, args ->
            when (name) {
                "getCouponDetail" -> flowOf(SearchProductMeta(listOf(OrderEntry("popular", "Popular", "", true), OrderEntry("recent", "Recent", "", false)), emptyList()))
                "getSearchBrandProductPaging" -> {
                    // The lambda can run on an IO thread while the test thread reads the list, so
                    // both sides lock on it.
                    synchronized(searched) { searched += args.take(5) }
                    // Returns an empty PagingData flow paired with a state flow holding null.
                    flowOf(PagingData.empty<Any>()) to MutableStateFlow(null)
                }
                else -> throw UnsupportedOperationException(name)
            }
        }
        val viewModel = viewModel(products)
        // The page request runs on the IO dispatcher, so the main looper is run until it has answered.
        fun awaitSearches(count: Int) {
            // Gives up silently after 200 rounds of about 10 ms each, and the assertions that
            // follow then report the mismatch.
            repeat(200) {
                shadowOf(Looper.getMainLooper()).idle()
                // Loading must also have ended, so the state the search sets afterwards is in
                // place before the assertions run.
                if (synchronized(searched) { searched.size } >= count && !viewModel.isLoading.value) return
                Thread.sleep(10)
            }
        }

        viewModel.dispatchIntent(Intent.SearchIconClick("toner"))
        awaitSearches(1)
        viewModel.dispatchIntent(Intent.ChangeSort(1))
        awaitSearches(2)

        // Each search is page 0, size 20, the query, the sort id, and a filter map whose brands
        // entry is "-1". The first search uses popular, the first sort, and the second uses
        // recent, sort index 1.
        assertEquals(
            listOf<List<Any?>>(listOf(0, 20, "toner", "popular", mapOf("brands" to listOf("-1"))), listOf(0, 20, "toner", "recent", mapOf("brands" to listOf("-1")))),
            searched,
        )
        // ChangeSort(1) selects the second OrderEntry.
        assertEquals("recent", viewModel.selectedOrder.value?.id)
        assertTrue(viewModel.searchState.value is BrandSearchProductViewModel.SearchState.Success)

        // A pull to refresh searches again with the query and sort shown.
        viewModel.dispatchIntent(Intent.PullToRefresh)
        awaitSearches(3)
        // getOrNull makes the comparison fail on null rather than throw if the third search never
        // arrived.
        assertEquals(searched[1], searched.getOrNull(2))
    }

    @Test
    fun theCategorySheetCountsWithTheCategoryItShowsWithoutApplyingIt() {
        val counted = mutableListOf<Any?>()
        // Records the second argument of getReviewCount, which is the filter map, and answers a
        // count of 42.
        val products = fake<ProductRepository> { name, args ->
            if (name == "getReviewCount") flowOf(42).also { counted += args[1] } else throw UnsupportedOperationException(name)
        }
        val viewModel = viewModel(products)
        // The current page 2 shows up as the brands value "2" in the counted filter.
        viewModel.setCurrentPage(2)

        viewModel.dispatchIntent(Intent.FetchSearchProductCount(ProductFilter(id = "001", name = "Skin")))
        shadowOf(Looper.getMainLooper()).idle()

        // The counted filter holds the sheet's category code 001 next to brands.
        assertEquals(listOf<Any?>(mapOf("brands" to listOf("2"), "selectedCategoryCode" to listOf("001"))), counted)
        assertEquals(42, viewModel.resultCount.value)
        // Counting leaves categoryFilter null, so the category is not applied.
        assertNull(viewModel.categoryFilter.value)
    }
}
