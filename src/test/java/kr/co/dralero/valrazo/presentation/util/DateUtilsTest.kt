/*
 * Checks that isDateInRange accepts a date equal to either end and rejects a date after the end.
 * It also checks that formatIso8601 formats a timestamp with no zone offset into the given pattern
 * and returns unchanged any input it cannot parse.
 */
package kr.co.dralero.valrazo.presentation.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateUtilsTest {
    @Test
    fun rangeIncludesBothEnds() {
        assertTrue(DateUtils.isDateInRange("2024-03-10", "2024-03-10", "2024-03-12"))
        assertTrue(DateUtils.isDateInRange("2024-03-12", "2024-03-10", "2024-03-12"))
        assertFalse(DateUtils.isDateInRange("2024-03-13", "2024-03-10", "2024-03-12"))
    }

    @Test
    fun iso8601FallsBackToLocalTimeAndKeepsInputItCannotRead() {
        assertEquals("2024.03.10", DateUtils.formatIso8601("2024-03-10T09:30:00", "yyyy.MM.dd"))
        assertEquals("oops", DateUtils.formatIso8601("oops", "yyyy.MM.dd"))
    }
}
