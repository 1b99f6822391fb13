/*
 * Tests the winner-date flow of the winner list view model over a single proxy PointsRepository.
 * The proxy answers by method name: getUserName gives the latest date, getToken reads the local
 * saved variable and setUserToken overwrites it, so a save is visible to the next fetch. The first
 * fetch sees a date newer than the saved one, shows it and saves it; the second fetch finds it
 * already saved and shows a blank date. Handing the last shown target back advances its final
 * field from 1 to 2. A collector on the main dispatcher records every WinnerTarget emitted.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import android.os.Looper
import app.benefit2.WinnerTargetStatusEntity
import app.domain.event.GetEventSummaryUseCase
import app.domain.event.GetEventTitleUseCase
import app.domain.event.GetSavedWinnerTargetDateUseCase
import app.domain.event.SaveWinnerTargetDateUseCase
import app.points.PointsRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import mypage.profile.WinnerTarget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventWinnerListViewModelTest {

    @Test
    fun aNewWinnerDateIsShownOnceAndSavedThenBlankedOnTheNextFetchAndTheHandedBackStepAdvances() {
        // Starts older than the getUserName value, so the first fetch treats that value as new.
        var saved = "2024-04-01"
        // setUserToken answers null, since it has no result; getPointSummary supplies the three
        // flags carried by every expected target.
        val points = Proxy.newProxyInstance(PointsRepository::class.java.classLoader, arrayOf(PointsRepository::class.java)) { _, method, args ->
            when (method.name) {
                "getUserName" -> "2024-05-01"
                "getToken" -> saved
                "setUserToken" -> { saved = args[0] as String; null }
                "getPointSummary" -> WinnerTargetStatusEntity(true, true, false)
                else -> throw UnsupportedOperationException(method.name)
            }
        } as PointsRepository
        val viewModel = EventWinnerListViewModel(
            GetEventTitleUseCase(points), GetEventSummaryUseCase(points),
            GetSavedWinnerTargetDateUseCase(points), SaveWinnerTargetDateUseCase(points),
        )
        val shown = mutableListOf<WinnerTarget>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        // Every emitted target is appended to shown, in order.
        scope.launch { viewModel.winnerTarget.collect { shown += it } }

        viewModel.dispatchIntent(EventWinnerListViewModel.Intent.GetWinnerTarget)
        // Each idle lets the fetch finish before the next intent is dispatched.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.dispatchIntent(EventWinnerListViewModel.Intent.GetWinnerTarget)
        shadowOf(Looper.getMainLooper()).idle()
        // The popup's loading step hands its target back: the result step follows.
        viewModel.dispatchIntent(EventWinnerListViewModel.Intent.UpdateWinnerTarget(shown.last()))
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()

        // The first fetch saved the newer date, so later fetches compare against it.
        assertEquals("2024-05-01", saved)
        // First the new date with step 1, then a blank date with step 1, then step 2 after the
        // update intent.
        assertEquals(
            listOf(WinnerTarget("2024-05-01", true, true, false, 1), WinnerTarget("", true, true, false, 1),
                WinnerTarget("", true, true, false, 2)),
            shown,
        )
    }
}
