package app.age

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats a review's or comment's time (epoch milliseconds) as its date, e.g. "2024.01.31".
 */
object TimeFormatter {
    fun format(timeMillis: Long): String = SimpleDateFormat("yyyy.MM.dd", Locale.KOREA).format(Date(timeMillis))
}
