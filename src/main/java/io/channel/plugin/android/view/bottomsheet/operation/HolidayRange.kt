/*
 * Holiday records become a sorted list of date ranges, each written as an ISO local date string.
 * fromHolidays parses the dates and may add today's date in the channel's timezone. It then
 * removes duplicates, sorts the days, and folds each run of consecutive days into one range.
 */
package io.channel.plugin.android.view.bottomsheet.operation

import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import io.channel.plugin.android.extension.plusIfNotNull
import io.channel.plugin.android.model.api.Holiday

internal data class HolidayRange(
  val startDate: String,
  val endDate: String,
) {
  /**
   * This is true when the range covers exactly one day.
   */
  val hasSingleDate = startDate == endDate

  companion object {
    fun fromHolidays(
      holidays: List<Holiday>,
      todayHoliday: Boolean,
      channelTimeZoneId: String?
    ): List<HolidayRange> {
      // Today is resolved only when todayHoliday is set. A null or invalid zone id makes ZoneId.of
      // throw, and runCatching turns that into null.
      val today: LocalDate? =
        when (todayHoliday) {
          true ->
            runCatching { LocalDate.now(ZoneId.of(channelTimeZoneId)) }
              .getOrNull()

          false -> null
        }

      // Dates that fail to parse are dropped without notice.
      return holidays
        .mapNotNull { runCatching { LocalDate.parse(it.date, DateTimeFormatter.ISO_LOCAL_DATE) }.getOrNull() }
        .plusIfNotNull(today)
        .distinct()
        .sorted()
        // Consecutive dates are merged into a single range
        .fold(mutableListOf()) { acc: MutableList<Pair<LocalDate, LocalDate>>, next: LocalDate ->
          if (
            acc.isEmpty() || acc.lastOrNull()?.second?.plusDays(1)?.isEqual(next) == true.not()
          ) {
            // `true.not()` is false, so a new one-day range starts when the list is empty or the
            // last range's end plus one day is not this date. Days 1, 2 and 4 of a month give the
            // ranges 1–2 and 4–4.
            acc.add(next to next)
          } else {
            // This keeps the last range's start and moves its end to this date.
            acc.lastOrNull()?.first?.let { acc[acc.lastIndex] = it to next }
          }
          acc
        }
        .map { (start, end) ->
          HolidayRange(
            startDate = start.format(DateTimeFormatter.ISO_LOCAL_DATE),
            endDate = end.format(DateTimeFormatter.ISO_LOCAL_DATE)
          )
        }
    }
  }
}
