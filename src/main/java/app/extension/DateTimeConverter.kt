package app.extension

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId

/**
 * Converts the server's ISO-8601 date-times; one without an offset is taken in the device's time zone.
 */
object DateTimeConverter {
    fun toMillis(dateTime: String): Long =
        runCatching { OffsetDateTime.parse(dateTime).toInstant() }
            .getOrElse { LocalDateTime.parse(dateTime).atZone(ZoneId.systemDefault()).toInstant() }
            .toEpochMilli()
}
