/*
 * Checks that refreshing the brand product paging from SearchRepositoryImpl issues a new search.
 * The service and point repository are reflection proxies, every search fails, and a
 * PagingDataPresenter collects the paging flow; the test polls a counter of search calls before
 * and after the refresh.
 */
package kr.co.dralero.valrazo.data.search.repo

import android.content.Context
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import api.ApiService2
import app.product2.ProductEntity
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kr.co.dralero.valrazo.data.search.datastore.SearchProductTooltipDataStore
import kr.co.dralero.valrazo.data.user.UserDataManager
import kr.co.dralero.valrazo.domain.shopping.point.repository.PointRepository
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchRepositoryImplTest {

    /**
     * The proxy hands each call's method name to answer and returns its result, or propagates what
     * it throws.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun refreshingTheBrandProductListLoadsItAgain() = runBlocking {
        // Counts only calls to searchProductsText; other service methods still throw without being
        // counted.
        var searches = 0
        // Each search fails at once; the list shows an error and can be refreshed.
        val webservice = fake<ApiService2> { name ->
            if (name == "searchProductsText") searches++
            throw IllegalStateException("offline")
        }
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("search", Context.MODE_PRIVATE)
        val repository = SearchRepositoryImpl(
            webservice, prefs, UserDataManager(prefs), Dispatchers.Unconfined, GetExpectedPointsEarnedIdUseCase(),
            GetExpectedPointsEarnedUseCase(fake<PointRepository> { throw UnsupportedOperationException(it) }),
            SearchProductTooltipDataStore(context),
        )
        // The presenter only drives loading; the change events it receives are ignored.
        val presenter = object : PagingDataPresenter<ProductEntity>(Dispatchers.Unconfined) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<ProductEntity>) = Unit
        }
        // Only the flow of the returned pair is used.
        val (flow, _) = repository.getSearchBrandProductPaging(0, 20, "toner", "popular", emptyMap())
        // collectLatest drops an older PagingData as soon as a new one arrives.
        val job = launch { flow.collectLatest { presenter.collectFrom(it) } }

        // Polls every 10 ms for up to 5 s, failing with a timeout if the first search never
        // happens.
        withTimeout(5_000) { while (searches < 1) delay(10) }
        presenter.refresh()
        // A second search call shows the refresh started a new load after the failure.
        withTimeout(5_000) { while (searches < 2) delay(10) }
        // The collector never ends by itself, so it is cancelled to let runBlocking return.
        job.cancel()
    }
}
