/*
 * Converts a period entity into a DailySpecialsPeriod, adding two corrections: the device clock's
 * offset from the reference time, and the wall-clock time at boot.
 */
package shopping.model

import android.os.SystemClock
import app.entity.DailySpecialsMetaEntity
import java.text.SimpleDateFormat
import java.util.Calendar

fun DailySpecialsMetaEntity.PeriodEntity.toDailySpecialsPeriod(excludeTimeCorrection: Boolean): DailySpecialsPeriod {
    val start = startAt
    val end = endAt
    val now = referenceNow

    // Difference between the device's current time and the reference time.
    val theTimeMillisOfReference: Long = if (excludeTimeCorrection) {
        0
    } else {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX")
        // Parses referenceNow as a timestamp with an offset and subtracts it from the device's
        // current time, so a device 5000 ms ahead yields 5000; an unparseable value throws
        // ParseException.
        Calendar.getInstance().apply { time = dateFormat.parse(referenceNow) }.let { calendar ->
            Calendar.getInstance().run {
                timeZone = calendar.timeZone
                timeInMillis - calendar.timeInMillis
            }
        }
    }
    // Current time minus time elapsed since boot, with deep sleep counted, gives the wall-clock
    // time at boot.
    val bootTime: Long = (System.currentTimeMillis() - SystemClock.elapsedRealtime())
    return DailySpecialsPeriod(
        startAt = start,
        endAt = end,
        referenceNow = now,
        timeCorrection = theTimeMillisOfReference,
        timeChangeCorrection = bootTime,
    )
}
