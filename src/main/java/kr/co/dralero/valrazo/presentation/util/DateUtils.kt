package kr.co.dralero.valrazo.presentation.util

import android.os.Build
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateUtils {
    /**
     * Adds calendar days in the default time zone, and negative values go backwards: adding 1 to
     * 31 December gives 1 January of the next year.
     */
    fun addDays(date: Date, days: Int): Date {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val c = Calendar.getInstance()
        c.time = date
        c.add(Calendar.DAY_OF_YEAR, days)

        return c.time
    }

    /**
     * 오늘 날짜가 설정된 기간 내에 있는지 체크 (시작일과 종료일 모두 포함합니다)
     * */
    fun isTodayInRange(after: String, before: String, pattern: String = "yyyy-MM-dd"): Boolean {
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        // Formatting, parsing and formatting again cuts the current time down to the pattern's
        // fields, so "yyyy-MM-dd" drops the time of day.
        val today: String = simpleDateFormat.format(simpleDateFormat.parse(simpleDateFormat.format(Calendar.getInstance().time)))
        return isDateInRange(today, after, before, pattern)
    }

    /**
     * 기간 내 오늘 포함여부 체크 (시작일과 종료일 모두 포함합니다)
     * */
    fun isDateInRange(today: String, after: String, before: String, pattern: String = "yyyy-MM-dd"): Boolean {
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        val dateToday = simpleDateFormat.parse(today)
        val dateBefore = simpleDateFormat.parse(before)
        val dateAfter = simpleDateFormat.parse(after)
        // Both ends are inclusive: with a start on the 10th and an end on the 12th, the 10th, 11th
        // and 12th all pass. Unparseable input throws ParseException.
        return dateToday.after(addDays(dateAfter!!, -1)) && dateToday.before(addDays(dateBefore!!, 1))
    }

    /**
     * ISO 8601 날짜 형식을 outputPattern 형식으로 변환
     */
    fun formatIso8601(iso8601String: String,  outputPattern: String): String {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Java 8 DateTimeFormatter 사용 (API 26 이상)
                val formatter = DateTimeFormatter.ofPattern(outputPattern, Locale.getDefault())
                // 먼저 타임존 포함 포맷으로 시도
                val parsedDate: TemporalAccessor = try {
                    // ZonedDateTime needs an offset or zone. Strings without one fall back to
                    // LocalDateTime, and if both fail the outer catch returns the input.
                    ZonedDateTime.parse(iso8601String)
                } catch (e: Exception) {
                    // 오프셋 없는 포맷으로 시도
                    LocalDateTime.parse(iso8601String)
                }
                // An output pattern that asks for zone fields fails on a LocalDateTime, and the
                // input string is then returned unchanged.
                formatter.format(parsedDate)
            } else {
                // API 25 이하에서는 SimpleDateFormat 사용
                val outputFormat = SimpleDateFormat(outputPattern, Locale.getDefault())
                
                // 여러 ISO 8601 포맷을 시도
                val inputFormats = listOf(
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault()),
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()),
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                )
                
                // The first format that parses wins. parse accepts a matching prefix, so the
                // offset pattern must stay first or the offset would be ignored.
                var parsedDate: Date? = null
                for (format in inputFormats) {
                    try {
                        parsedDate = format.parse(iso8601String)
                        break
                    } catch (e: Exception) {
                        // 다음 포맷 시도
                        continue
                    }
                }
                
                // If no format matches, the input is returned unchanged.
                parsedDate?.let { outputFormat.format(it) } ?: iso8601String
            }
        } catch (e: Exception) {
            // 파싱 실패 시 원본 문자열 반환
            iso8601String
        }
    }

    /**
     * 밀리세컨즈 에서 날짜 차이 계산
     * */
    fun isDifferentDay(systemTime: Long, savedTime: Long): Boolean {
        // 1. 날짜 차이 계산 (밀리초 → 일 단위 변환)
        val timeDiff = savedTime - systemTime
        // toDays truncates, so this is true only when savedTime is at least 24 hours after
        // systemTime: 30 hours gives 1, and 23 hours gives 0.
        val daysDiff = TimeUnit.MILLISECONDS.toDays(timeDiff)
        // 2. 날짜 차이가 0보다 크다면 다르다고 판단
        if (daysDiff > 0) return true

        // Only the calendar day (year and day of year) is compared, in the default time zone:
        // 23:00 and 01:00 the next day are 2 hours apart yet count as different days.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = systemTime
        val startDay = calendar[Calendar.YEAR] to calendar[Calendar.DAY_OF_YEAR]
        calendar.timeInMillis = savedTime
        val endDay = calendar[Calendar.YEAR] to calendar[Calendar.DAY_OF_YEAR]
        return startDay != endDay
        //같은 날이면 일(day of month)이 같으므로, 다르면 다른 날로 판단합니다.
    }

    fun isSameCalendarDay(cal1: Calendar?, cal2: Calendar?): Boolean {
        // A null argument throws IllegalArgumentException instead of returning false.
        if (cal1 == null || cal2 == null) {
            throw IllegalArgumentException("The date must not be null")
        }
        return (cal1[Calendar.ERA] == cal2[Calendar.ERA] && cal1[Calendar.YEAR] == cal2[Calendar.YEAR] && cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR])
    }

    fun isSameDate(date: Date?, date1: Date?): Boolean {
        if (date == null || date1 == null) {
            throw IllegalArgumentException("The date must not be null")
        }
        // Both calendars use the default time zone, so the day boundary is local midnight.
        val cal1 = Calendar.getInstance()
        cal1.time = date
        val cal2 = Calendar.getInstance()
        cal2.time = date1
        return isSameCalendarDay(cal1, cal2)
    }
}
