/*
 * Models a shopping-tab tooltip with a date range and text. Its visibility is fixed once, at
 * construction: it shows only when today falls within the inclusive range and the text is not
 * blank.
 */
package shopping.model

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

data class ValrazoShoppingTabTooltip(
    val startDate: String,
    val endDate: String,
    val text: String,
) {
    @get:JvmName("isWithinPeriod")
    @SuppressLint("SimpleDateFormat")
    val isWithinPeriod: Boolean = try {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        // A null parse result makes start Long.MAX_VALUE and end Long.MIN_VALUE, so the range
        // check fails; a ParseException gives false.
        val startTime = dateFormat.parse(startDate)?.time ?: Long.MAX_VALUE
        val endTime = dateFormat.parse(endDate)?.time ?: Long.MIN_VALUE
        // Today's local midnight matches how parsed dates are set, so if the start and end dates
        // are both today, all three values are equal and the result is true.
        val now = Calendar
            .getInstance()
            .apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            .time
            .time
        startTime <= now && now <= endTime
    } catch (e: ParseException) {
        false
    }

    @get:JvmName("isTextNotBlank")
    val isTextNotBlank: Boolean = text.isNotBlank()

    /**
     * 동일 툴팁인지 확인한다.
     */
    fun isSamePeriod(other: ValrazoShoppingTabTooltip): Boolean =
        startDate == other.startDate && endDate == other.endDate

    /**
     * 툴팁을 표시할 조건이 되었는지 확인한다.
     */
    fun isVisible(): Boolean = isWithinPeriod && isTextNotBlank
}
