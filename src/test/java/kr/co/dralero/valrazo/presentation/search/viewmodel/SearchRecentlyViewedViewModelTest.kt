/*
 * Checks that the recently-viewed screen combines search history, pending review drafts and the
 * age ranking into one success state. An error from any one source, here the ranking flow, turns
 * the whole state into Error. Each use case is built on a name-keyed proxy that answers only the
 * one method that use case calls and throws on anything else.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import android.os.Looper
import app.product.ProductCardEntity
import app.ranking.RankingAgeProductsEntity
import app.ranking.data.RankingService
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kr.co.dralero.valrazo.domain.ranking.GetRankingAgeDetailsUseCase
import kr.co.dralero.valrazo.domain.review.repository.ReviewRepository
import kr.co.dralero.valrazo.domain.review.usecase.GetPendingReviewDraftsUseCase
import kr.co.dralero.valrazo.domain.search.usecase.GetSearchHistoryUseCase
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchRecentlyViewedViewModel.ViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import product2.ProductRepository

@RunWith(RobolectricTestRunner::class)
class SearchRecentlyViewedViewModelTest {

    /**
     * Answers every proxied call by method name only; arguments are ignored.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * Gson fills only the three given fields; the rest keep their defaults.
     */
    private val viewed = Gson().fromJson("""{"productId": 1, "encryptedProductId": "e1", "name": "Toner"}""", ProductCardEntity::class.java)

    /**
     * The ranking flow is the only source that differs between the two view models.
     */
    private fun viewModel(ranking: Flow<RankingAgeProductsEntity>) = SearchRecentlyViewedViewModel(
        GetSearchHistoryUseCase(fake<ProductRepository> { if (it == "getProductHistoryFlow") flowOf(listOf(viewed)) else throw UnsupportedOperationException(it) }),
        GetPendingReviewDraftsUseCase(fake<ReviewRepository> { if (it == "getAllDraftReview") flowOf(emptyList<Any>()) else throw UnsupportedOperationException(it) }),
        GetRankingAgeDetailsUseCase(fake<RankingService> { if (it == "observeRankingItems") ranking else throw UnsupportedOperationException(it) }),
    )

    @Test
    fun historyDraftsAndAgeRankingCombineIntoOneStateAndAFailingSourceEndsInError() {
        val loaded = viewModel(flowOf(RankingAgeProductsEntity("20s", emptyList())))
        // The exception is thrown only when the flow is collected, so the failure arises inside
        // the view model's load, not while building it.
        val failing = viewModel(flow { throw IllegalStateException("down") })

        loaded.fetchRecentlyProducts(ignoreCache = false)
        failing.fetchRecentlyProducts(ignoreCache = false)
        // Runs both loads posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()

        // The viewed product and the ranking's "20s" label come through; the two empty lists
        // correspond to the empty drafts and the empty ranking items.
        assertEquals(ViewState.Success(emptyList(), listOf(viewed), "20s", emptyList()), loaded.state.value)
        // isEmpty is false because history holds one product, even though drafts and ranking are
        // empty.
        assertEquals(false, (loaded.state.value as ViewState.Success).isEmpty)
        assertTrue(failing.state.value is ViewState.Error)
    }
}
