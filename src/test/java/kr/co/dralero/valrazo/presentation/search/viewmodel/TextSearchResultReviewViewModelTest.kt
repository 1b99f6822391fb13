/*
 * Checks that fetching reviews takes the first order from the filter response and fills in the
 * count and the review-prompt flag. It also checks that toggling filters sharing one key sends
 * their ids to the review request joined by commas, in toggle order. The product proxy records the
 * order and filter arguments of every getSearchReviews call, and it derives its count from the
 * filters: the number of ids across all values plus 5. The recorded list and the counts therefore
 * trace each request.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import android.os.Looper
import app.product.OrderEntry
import app.product.SearchReviewFilters.SearchFilter
import app.product.SearchReviewFilters
import app.product.SearchReviewList
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import kr.co.dralero.valrazo.domain.mypage.IsUserWriteReviewUseCase
import kr.co.dralero.valrazo.domain.search.usecase.GetFilteredSearchCountUseCase
import kr.co.dralero.valrazo.domain.search.usecase.GetSearchKeywordUseCase
import kr.co.dralero.valrazo.domain.search.usecase.GetSearchResultPageUseCase
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import product2.ProductRepository

@RunWith(RobolectricTestRunner::class)
class TextSearchResultReviewViewModelTest {

    @Test
    fun reviewsLoadUnderTheFirstOrderAndToggledFiltersOfOneKeyAreSentJoined() {
        // The first order in the filter response, which the view model is expected to pick up.
        val latest = OrderEntry("latest", "최신순", "", true)
        // Both filters share the key "skin", so selecting both must merge into one map entry.
        val dry = SearchFilter(key = "skin", id = "1", name = "건성")
        val oily = SearchFilter(key = "skin", id = "2", name = "지성")
        val askedFilters = mutableListOf<List<Any?>>()
        // Count example: no filters gives 0 + 5 = 5; the map skin to "1,2" gives 2 + 5 = 7.
        val products = Proxy.newProxyInstance(ProductRepository::class.java.classLoader, arrayOf(ProductRepository::class.java)) { _, method, args ->
            when (method.name) {
                "getSearchReviews" -> {
                    // The second and third arguments are the order id and the filter map, as the
                    // expected list shows.
                    askedFilters += listOf(args[1], args[2])
                    // Every page is empty, with the cursor "next".
                    flowOf(SearchReviewList("next", emptyList()))
                }
                "getSearchReviewsCount" -> flowOf((args[1] as Map<*, *>).values.sumOf { (it as String).split(",").size } + 5)
                "getSearchReviewFilters" -> flowOf(SearchReviewFilters(listOf(dry, oily), listOf(latest, latest.copy(id = "popular"))))
                else -> throw UnsupportedOperationException(method.name)
            }
        } as ProductRepository
        // Only the user's review count is answered.
        val users = Proxy.newProxyInstance(UserRepository::class.java.classLoader, arrayOf(UserRepository::class.java)) { _, method, _ ->
            if (method.name != "getUserReviewCount") throw UnsupportedOperationException(method.name)
            // A user with zero reviews.
            flowOf(0)
        } as UserRepository
        val viewModel = TextSearchResultReviewViewModel(
            GetSearchResultPageUseCase(products), GetFilteredSearchCountUseCase(products),
            GetSearchKeywordUseCase(products), IsUserWriteReviewUseCase(users),
        )

        // The first fetch.
        viewModel.fetchReviews("선크림")
        shadowOf(Looper.getMainLooper()).idle()
        val loaded = viewModel.uiState.value as SearchResultState.Success
        assertEquals(latest, loaded.currentOrder)
        // With no filters, the fake count is 0 + 5 = 5.
        assertEquals(5, loaded.totalCount)
        // A review count of 0 marks the user as needing to write a review.
        assertEquals(true, loaded.isUserNeedToReview)

        // Dry on, then oily on, then dry off; each toggle triggers a new request.
        viewModel.toggleFilter("선크림", dry)
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.toggleFilter("선크림", oily)
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.toggleFilter("선크림", dry)
        shadowOf(Looper.getMainLooper()).idle()

        // The first request carries an empty order id and no filters; later ones use "latest".
        // "1,2" keeps the toggle order, and turning dry off leaves only "2".
        assertEquals(
            listOf(
                listOf("", emptyMap<String, String>()),
                listOf("latest", mapOf("skin" to "1")),
                listOf("latest", mapOf("skin" to "1,2")),
                listOf("latest", mapOf("skin" to "2")),
            ),
            askedFilters,
        )
        // Only oily stays selected after dry is toggled twice.
        assertEquals(listOf(oily), (viewModel.uiState.value as SearchResultState.Success).selectedFilters)
        // 6 equals the fake count for the final map, one id plus 5.
        assertEquals(6, viewModel.pageState)
    }
}
