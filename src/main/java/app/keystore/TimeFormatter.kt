package app.keystore

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats event times; every time it takes is in epoch milliseconds.
 */
object TimeFormatter {
    private const val DATE_PATTERN = "yyyy.MM.dd"

    fun format(timeMillis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.KOREA).format(Date(timeMillis))

    /** "2024.01.01 ~ 2024.01.31" */
    fun formatRange(startMillis: Long, endMillis: Long): String =
        format(startMillis, DATE_PATTERN) + " ~ " + format(endMillis, DATE_PATTERN)

    fun formatPeriod(startMillis: Long, endMillis: Long): String = formatRange(startMillis, endMillis)

    /** Time left from [fromMillis] until [endMillis] as days, hours, minutes and seconds; all 0 once it has passed. */
    fun timeSegments(endMillis: Long, fromMillis: Long): IntArray {
        val seconds = ((endMillis - fromMillis) / 1000).coerceAtLeast(0)
        return intArrayOf((seconds / 86400).toInt(), (seconds / 3600 % 24).toInt(), (seconds / 60 % 60).toInt(), (seconds % 60).toInt())
    }
}
