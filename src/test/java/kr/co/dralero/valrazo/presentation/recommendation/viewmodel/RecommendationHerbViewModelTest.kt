/*
 * Tests RecommendationHerbViewModel paging and error handling through the real
 * GetInventoryUseCase, with proxies for the recommendation, point and user repositories. The
 * recommendation proxy records each request's arguments and answers the nth request with the nth
 * flow. The list passed to viewModelOf therefore fixes both the responses and their order, and one
 * request too many throws IndexOutOfBoundsException. Every page reports a total of three, which
 * decides when paging stops.
 */
package kr.co.dralero.valrazo.presentation.recommendation.viewmodel

import android.os.Looper
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kr.co.dralero.valrazo.domain.shopping.point.repository.PointRepository
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import recommendation.GetInventoryUseCase
import recommendation.RecommendationBrandEntity
import recommendation.RecommendationGoodsEntity
import recommendation.RecommendationInventoryEntity
import recommendation.RecommendationListEntity
import recommendation.RecommendationRepository
import recommendation.RecommendationsEntity
import shopping.point.model.ExpectedPointsEarned

@RunWith(RobolectricTestRunner::class)
class RecommendationHerbViewModelTest {

    private val requests = mutableListOf<List<Any?>>()

    /**
     * Every recommendation is identical apart from the goods id and its display name.
     */
    private fun goods(id: Int) = RecommendationsEntity(
        "req", null, "goods", "", null, null, null,
        RecommendationGoodsEntity(id, "normal", RecommendationBrandEntity("brand"), null, "goods $id", "", 9000, 10, 10000, 4.5, 3, false, null, null, null),
        null, null, null, null, null,
    )

    /**
     * The title template is Top {n} with n = 3, and the grid flag is true; totalCount is 3 however
     * many ids the page holds.
     */
    private fun page(vararg ids: Int) = RecommendationListEntity(
        inventory = RecommendationInventoryEntity(
            RecommendationInventoryEntity.Title("Top {n}", mapOf("n" to "3")), null, "grid", true, null, null,
        ),
        requestId = "req",
        totalCount = 3,
        products = ids.map { goods(it) },
    )

    /**
     * Implements interface T by passing the method name and arguments to answer; Proxy passes null
     * for a method without arguments, which becomes an empty array.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Each page becomes a flow that emits it once.
     */
    private fun viewModel(pages: List<RecommendationListEntity>) = viewModelOf(pages.map { flowOf(it) })

    private fun viewModelOf(pages: List<Flow<RecommendationListEntity>>): RecommendationHerbViewModel {
        val repository = proxy<RecommendationRepository> { name, args ->
            check(name == "getRecommendationHerb") { name }
            requests += args.toList()
            // requests.size - 1 is the index of the request just recorded, so the first call gets
            // pages[0].
            pages[requests.size - 1]
        }
        val points = proxy<PointRepository> { name, _ ->
            check(name == "getExpectedPointsEarned") { name }
            // Only goods 2 has an entry (150 points); the first test expects goods without one to
            // show 0.
            ExpectedPointsEarned(emptyList(), listOf(ExpectedPointsEarned.PointEntity(2, 150)))
        }
        // The user proxy answers every call with user-1.
        val users = proxy<UserRepository> { _, _ -> "user-1" }
        return RecommendationHerbViewModel(
            GetInventoryUseCase(repository),
            GetExpectedPointsEarnedIdUseCase(),
            GetExpectedPointsEarnedUseCase(points),
            GetUserNameUseCase(users),
        )
    }

    @Test
    fun pagesAppendWithPointsUntilTheTotalIsReached() {
        val viewModel = viewModel(listOf(page(1, 2), page(3)))

        viewModel.fetchRecommendations("herb", "exp-a", 7, "product")
        shadowOf(Looper.getMainLooper()).idle()

        // The use case hands the repository the product id and experiment config in its own order.
        assertEquals(listOf("herb", 7, "product", "exp-a", 0), requests[0])
        var state = viewModel.uiState.value
        // The {n} placeholder is filled from the title's map.
        assertEquals("Top 3", state.title)
        assertTrue(state.showGrid)
        assertEquals(listOf(1, 2), state.items.map { it.id })
        assertEquals(listOf(0, 150), state.items.map { it.expectedPointEarned })
        // Two of three loaded, so more remain.
        assertTrue(state.hasMore)

        // Offset 2 appends the second page's goods 3 to the first two.
        viewModel.fetchRecommendations("herb", "exp-a", 7, "product", offset = 2)
        shadowOf(Looper.getMainLooper()).idle()
        state = viewModel.uiState.value
        assertEquals(listOf(1, 2, 3), state.items.map { it.id })
        // Three of three loaded, so hasMore turns false.
        assertFalse(state.hasMore)

        // Everything is loaded: a further call sends no request.
        viewModel.fetchRecommendations("herb", "exp-a", 7, "product", offset = 3)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, requests.size)
    }

    @Test
    fun aFailedLoadShowsTheErrorAndALoadedRetryClearsIt() {
        // The first request's flow throws IOException; the second emits a page.
        val viewModel = viewModelOf(listOf(flow { throw java.io.IOException("down") }, flowOf(page(1, 2))))

        viewModel.fetchRecommendations("herb", null, null, "product")
        shadowOf(Looper.getMainLooper()).idle()
        // The exception becomes hasError in the state rather than propagating.
        assertTrue(viewModel.uiState.value.hasError)

        viewModel.fetchRecommendations("herb", null, null, "product")
        shadowOf(Looper.getMainLooper()).idle()
        // A retry with the same arguments loads the page and clears the error flag.
        assertEquals(listOf(1, 2), viewModel.uiState.value.items.map { it.id })
        assertFalse(viewModel.uiState.value.hasError)
    }
}
