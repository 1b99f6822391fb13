/*
 * Checks how Goods turns a flat list of search trend entries into groups by classification, in
 * order of first appearance, with keywords ranked from 1 inside each group. It also checks how the
 * selected classification is kept: an unknown selection falls back to the first group, and a
 * failed load leaves no groups and an empty selection. Each test builds Goods over a repository
 * proxy that answers only observeItems.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import android.os.Looper
import app.data.HomeBlockRepository
import app.deal2.HomeSearchTrendEntity
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kr.co.dralero.valrazo.domain.home.usecase.ObserveHomeRecommendationsUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchTrendsViewModelTest {

    private fun viewModel(trends: Flow<List<HomeSearchTrendEntity>>): Goods {
        val source = Proxy.newProxyInstance(HomeBlockRepository::class.java.classLoader, arrayOf(HomeBlockRepository::class.java)) { _, method, _ ->
            if (method.name == "observeItems") trends else throw UnsupportedOperationException(method.name)
        } as HomeBlockRepository
        return Goods(ObserveHomeRecommendationsUseCase(source))
    }

    @Test
    fun groupsByClassificationRanksWithinGroupAndFallsBackToTheFirst() {
        val viewModel = viewModel(
            flowOf(
                listOf(
                    HomeSearchTrendEntity("cream", "skin", "link1"),
                    HomeSearchTrendEntity("tint", "makeup", "link2"),
                    HomeSearchTrendEntity("toner", "skin", "link3"),
                )
            )
        )

        // Requests "makeup" as the selection together with the fetch.
        viewModel.dispatchIntent(Goods.SearchTrendIntent.FetchSearchTrends("makeup"))
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.state.value
        // Skin comes first because cream, its first entry, precedes tint; toner joins the skin
        // group instead of forming a third.
        assertEquals(listOf("skin", "makeup"), state.searchTrends.map { it.classification })
        // Ranks restart in each group: toner is third overall but ranked 2 within skin.
        assertEquals(listOf(1 to "cream", 2 to "toner"), state.searchTrends[0].keywords.map { it.rank to it.keyword })
        // Each keyword keeps its own landing link after grouping.
        assertEquals("link3", state.searchTrends[0].keywords[1].landingLink)
        assertEquals("makeup", state.selectedClassification)

        // Selection updates apply without idling the looper, and an unknown classification selects
        // the first group, skin.
        viewModel.dispatchIntent(Goods.SearchTrendIntent.UpdateSelectedClassification("unknown"))
        assertEquals("skin", viewModel.state.value.selectedClassification)
    }

    @Test
    fun aFailedLoadClearsTrendsAndSelection() {
        val viewModel = viewModel(flow { throw IllegalStateException("offline") })

        // Called directly rather than through dispatchIntent.
        viewModel.fetchSearchTrends("skin")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(viewModel.state.value.searchTrends.isEmpty())
        // The selection is cleared to an empty string even though "skin" was asked for.
        assertEquals("", viewModel.state.value.selectedClassification)
    }
}
