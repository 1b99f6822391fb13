package app.extension

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.todayIn
import kotlinx.datetime.LocalDateTime as KxLocalDateTime

/**
 * Converts the server's ISO-8601 date-times; one without an offset is taken in the device's time zone.
 */
object DateTimeConverter {
    fun toMillis(dateTime: String): Long =
        runCatching { OffsetDateTime.parse(dateTime).toInstant() }
            .getOrElse { LocalDateTime.parse(dateTime).atZone(ZoneId.systemDefault()).toInstant() }
            .toEpochMilli()

    /** The device's wall-clock time now. */
    fun currentLocalDateTime(): KxLocalDateTime =
        Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())

    /** Whole calendar days from the given local time's date to today, in the device's time zone. */
    fun daysSince(dateTime: KxLocalDateTime): Int =
        dateTime.date.daysUntil(Clock.System.todayIn(TimeZone.currentSystemDefault()))

    fun fromEpochMillis(millis: Long, timeZone: TimeZone): KxLocalDateTime =
        Instant.fromEpochMilliseconds(millis).toLocalDateTime(timeZone)

    /** Today's date on the device, as the app writes dates: "yyyy.MM.dd". */
    fun today(): String = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd"))
}
