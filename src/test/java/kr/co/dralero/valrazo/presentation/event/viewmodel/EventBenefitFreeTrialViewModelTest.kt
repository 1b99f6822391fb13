/*
 * Checks that an event id stored in selectedEventId before LoadEventsIntent selects the matching
 * free-trial category once the categories load. That category's in-progress events are then
 * requested. A PointsRepository proxy answers observeRanking with two categories and records the
 * arguments of getPointCoupons. A StringProvider proxy throws on any call. Only the events flow
 * takes the stored id, and the id is reset after use.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import android.os.Looper
import androidx.paging.PagingData
import app.benefit2.EventCategoryEntity
import app.points.PointsRepository
import domain.GetFreeTrialCategoriesUseCase
import domain.GetFreeTrialEventsUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kr.co.dralero.valrazo.presentation.util.StringProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventBenefitFreeTrialViewModelTest {

    @Test
    fun aRememberedCategoryIsSelectedOnceLoadedAndItsInProgressEventsArePaged() {
        val asked = mutableListOf<List<Any?>>()
        val repository = Proxy.newProxyInstance(PointsRepository::class.java.classLoader, arrayOf(PointsRepository::class.java)) { _, method, args ->
            when (method.name) {
                "observeRanking" -> flowOf(listOf(EventCategoryEntity(3, "스킨케어"), EventCategoryEntity(8, "메이크업")))
                "getPointCoupons" -> {
                    asked += args.toList()
                    Pair(flowOf(PagingData.empty<Any>()), MutableStateFlow<Any?>(null))
                }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as PointsRepository
        val strings = Proxy.newProxyInstance(StringProvider::class.java.classLoader, arrayOf(StringProvider::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as StringProvider
        val viewModel = EventBenefitFreeTrialViewModel(strings, GetFreeTrialCategoriesUseCase(repository), GetFreeTrialEventsUseCase(repository))

        // Id 8 is the second loaded category, so the expected selection index is 1.
        viewModel.selectedEventId = 8
        viewModel.dispatchIntent(EventBenefitFreeTrialViewModel.Intent.LoadEventsIntent)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, viewModel.eventsStateFlow.value.getSelectedIdx())
        assertEquals("메이크업", viewModel.eventsStateFlow.value.getCategoryNameText())
        // The categories flow keeps index 0; only the events flow follows the stored id.
        assertEquals(0, viewModel.categoriesStateFlow.value.getSelectedIdx())
        // The arguments are the category id, the status, the offset and the page size.
        assertEquals(listOf<List<Any?>>(listOf(8, "in_progress", 0, 10)), asked)
        assertEquals(EventBenefitFreeTrialViewModel.NO_SELECTION, viewModel.selectedEventId)
    }
}
