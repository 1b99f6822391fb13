/*
 * Checks the bundle RankingHomeLoggingViewModel logs on a ranking filter change. Events are
 * captured through an EventLogger set on EventTracker and cleared after the test; the UserDao
 * proxy returns null from every method, and the link opener does nothing.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel

import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.db.dao.UserDao
import app.model2.RankingCategory
import app.model2.RankingShortcut
import app.model2.RankingTheme
import app.ui.link.LinkOpener
import java.lang.reflect.Proxy
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RankingHomeLoggingViewModelTest {
    private val logged = mutableListOf<Pair<EventLogger.LogEvent, Bundle?>>()

    /**
     * The logger is set globally, so it is cleared to keep it out of later tests.
     */
    @After
    fun tearDown() = EventTracker.setLogger(null)

    @Test
    fun filterChangeLogsThemeUnderShortcutKeyAndBlankIdsWhenUnset() {
        EventTracker.setLogger(object : EventLogger() {
            override fun logByType(logEvent: EventLogger.LogEvent, bundle: Bundle?) { logged += logEvent to bundle }
            override fun logByName(eventName: String, bundle: Bundle?) {}
        })
        val userDao = Proxy.newProxyInstance(UserDao::class.java.classLoader, arrayOf(UserDao::class.java)) { _, _, _ -> null } as UserDao
        val viewModel = RankingHomeLoggingViewModel(ApplicationProvider.getApplicationContext(), userDao, LinkOpener { _, _ -> })
        // An AGE shortcut: its theme should be logged under age_group and not under the shortcut's
        // own name.
        val age = RankingShortcut(1, "age", "", "age", RankingShortcut.ShortcutType.AGE.typeName, 0)
        val theme = RankingTheme(1, "20s", 1, emptyList(), emptyList())
        val category = RankingCategory(1, "lip", 2, 42, "C01", emptyList(), emptyList(), false)

        // With no category or attribute, category_id is logged as an empty string.
        viewModel.logFilterChange(age, theme, null, null)
        // A skin shortcut logs the theme under skin; the category's fourth argument (42) and the
        // attribute's third (7) are logged as ints.
        viewModel.logFilterChange(age.copy(englishName = "skin", rankingType = "SKIN"), theme, category, RankingCategory.Attribute(1, "dry", 7, 3))

        val (event, first) = logged[0]
        assertEquals(EventLogger.LogEvent.PRODUCT_RANKING_FILTER_AND_SORT, event)
        assertEquals("20s", first!!.getString("age_group"))
        assertFalse(first.containsKey("age"))
        assertEquals("", first.getString("category_id"))
        val second = logged[1].second!!
        assertEquals("20s", second.getString("skin"))
        assertEquals(42, second.getInt("category_id"))
        assertEquals(7, second.getInt("product_attribute_id"))
    }
}
