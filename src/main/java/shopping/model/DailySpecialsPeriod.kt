package shopping.model

import app.entity.DailySpecialsMetaEntity.PeriodEntity
import java.text.SimpleDateFormat

data class DailySpecialsPeriod(
    val startAt: String,
    val endAt: String,
    val referenceNow: String,
    val timeCorrection: Long = 0,    // ms
    val timeChangeCorrection: Long = 0,    // ms
) {
    companion object {
        /**
         * Creates a period whose start, end and reference time are all the current time.
         */
        fun create(excludeTimeCorrection: Boolean): DailySpecialsPeriod {
            // This is the pattern the mapper parses referenceNow with, so the string built here
            // parses back.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX")
            val now = dateFormat.format(System.currentTimeMillis())
            // Start, end and reference are all equal, giving a zero-length period.
            val period = PeriodEntity(now, now, now)
            return period.toDailySpecialsPeriod(excludeTimeCorrection)
        }
    }
}
