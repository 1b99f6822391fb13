/*
 * Tests the week checker against schedules written as Firebase Remote Config defaults. It reads
 * the result through the checker's getters and through the banner value that ValraZoWeekViewModel
 * publishes for ShowValraZoWeek. @After resets the schedule to an empty array, so no test sees
 * another test's weeks.
 */
package weekcheck

import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.LocalDate
import kr.co.dralero.valrazo.presentation.home.viewmodel.ValraZoWeekViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.ValraZoWeekViewModel.ValraZoWeekAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weekcheck.impl.WeekCheckerImpl

@RunWith(RobolectricTestRunner::class)
class WeekCheckerTest {

    /**
     * Writes the schedule as one JSON array. Each week's number is the last character of its id,
     * so "w2" gives 2, and with no arguments the array is "[]".
     */
    private fun schedule(vararg weeks: Pair<String, List<LocalDate>>) =
        FirebaseRemoteConfig.getInstance().setDefaults(mapOf(WeekCheckerImpl.SCHEDULE_KEY to weeks.joinToString(",", "[", "]") { (id, days) ->
            """{"id":"$id","title":"valrazo://main-shopping","text":"week $id","number":${id.last()},"days":[${days.joinToString(",") { "\"$it\"" }}]}"""
        }))

    private fun banner(checker: WeekChecker): Boolean? {
        val viewModel = ValraZoWeekViewModel(checker)
        viewModel.dispatchIntent(ValraZoWeekAction.ShowValraZoWeek)
        // Idling the main looper runs the work that the action posted, so the value read next is
        // the one that work set.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.valraZoWeekVisibleData.value
    }

    @After
    fun clear() = schedule()

    @Test
    fun theWeekRunningTodayShowsItsBannerAndLink() {
        val today = LocalDate.now()
        // w1 ended 14 days ago and w2 runs from two days ago to two days ahead, so only w2 counts
        // as running.
        schedule("w1" to listOf(today.minusDays(20), today.minusDays(14)),
            "w2" to listOf(today.minusDays(2), today.plusDays(2)))
        val checker = WeekCheckerImpl()

        assertEquals(true, banner(checker))
        assertTrue(checker.isWeek() && checker.isValrazoWeek())
        assertEquals("w2", checker.getWeekId())
        assertEquals("valrazo://main-shopping", checker.getWeekTitle())
        assertEquals("week w2", checker.getWeekText())
        assertEquals(2, checker.getWeekNumber())
        // Today lies between the week's days but is not one of them.
        assertFalse(checker.isValraZoWeekDay())
    }

    @Test
    fun withNoWeekRunningOrNoScheduleNothingShows() {
        val today = LocalDate.now()
        // The only week starts tomorrow, so no week runs today.
        schedule("w1" to listOf(today.plusDays(1), today.plusDays(7)))
        val checker = WeekCheckerImpl()
        assertEquals(false, banner(checker))
        assertEquals("", checker.getWeekId())
        assertEquals(0, checker.getWeekNumber())

        // The checker built before this line is asked again, so a schedule that is not JSON must
        // give no week rather than throw.
        FirebaseRemoteConfig.getInstance().setDefaults(mapOf(WeekCheckerImpl.SCHEDULE_KEY to "not json"))
        assertFalse(checker.isWeek())
    }
}
