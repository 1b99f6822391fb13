/*
 * Checks that a category id preset in selectedIndex before loading selects that category among the
 * loaded ones. Its in-progress events are then requested, and selectedIndex is reset afterwards. A
 * PointsRepository proxy answers observeEvent with two categories and records the arguments of
 * getPointHistory. A StringProvider proxy throws on any call, so this path must not ask for
 * strings.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import android.os.Looper
import androidx.paging.PagingData
import app.benefit2.EventCategoryEntity
import app.points.PointsRepository
import domain.GetBenefitEventsUseCase
import domain.GetEventCategoriesUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitEventViewModel.EventIntent
import kr.co.dralero.valrazo.presentation.util.StringProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventBenefitEventViewModelTest {

    @Test
    fun aPendingCategoryIdSelectsThatCategoryAndLoadsItsEventsInProgress() {
        val asked = mutableListOf<List<Any?>>()
        // getPointHistory answers with a Pair of an empty PagingData flow and a state flow holding
        // null.
        val events = Proxy.newProxyInstance(PointsRepository::class.java.classLoader, arrayOf(PointsRepository::class.java)) { _, method, args ->
            when (method.name) {
                "observeEvent" -> flowOf(listOf(EventCategoryEntity(3, "All"), EventCategoryEntity(7, "Beauty")))
                "getPointHistory" -> {
                    asked += args.toList()
                    flowOf(PagingData.empty<Any>()) to MutableStateFlow(null)
                }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as PointsRepository
        val strings = Proxy.newProxyInstance(StringProvider::class.java.classLoader, arrayOf(StringProvider::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as StringProvider
        val viewModel = EventBenefitEventViewModel(strings, GetEventCategoriesUseCase(events), GetBenefitEventsUseCase(events))
        // The value set here is category id 7, "Beauty", which sits at index 1 of the loaded list.
        viewModel.selectedIndex = 7

        viewModel.dispatchIntent(EventIntent.LoadCategoriesIntent)
        shadowOf(Looper.getMainLooper()).idle()

        // Index 1 is where id 7 falls among the loaded categories.
        assertEquals(1, viewModel.categoryStateFlow.value.getSelectedIdx())
        assertEquals("Beauty", viewModel.categoryStateFlow.value.getCategoryNameText())
        // Category id first, then the status, the offset and the page size.
        assertEquals(listOf<List<Any?>>(listOf(7, "in_progress", 0, 10)), asked)
        // Once applied, the preset id is cleared to NO_SELECTION.
        assertEquals(EventBenefitEventViewModel.NO_SELECTION, viewModel.selectedIndex)
    }
}
