package weekcheck.impl

import com.google.gson.Gson
import java.time.LocalDate
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import weekcheck.WeekChecker

/**
 * The shopping week's schedule, read from Remote Config ([SCHEDULE_KEY]: a JSON list of weeks) on every call and
 * checked against today's date. A week runs from its first day to its last; with no week running, every week banner,
 * sheet and label stays hidden and the week's id, title and text are empty.
 */
class WeekCheckerImpl @Inject constructor() : WeekChecker {

    class Week(
        val id: String?,
        /** The link that the week's banners open. */
        val title: String?,
        val text: String?,
        val number: Int?,
        /** The week's days, as yyyy-MM-dd. */
        val days: List<String>?,
    ) {
        val dates: List<LocalDate> get() = days.orEmpty().mapNotNull { runCatching { LocalDate.parse(it) }.getOrNull() }
    }

    private fun schedule(): List<Week> = runCatching {
        Gson().fromJson(MyFirebase.getString(SCHEDULE_KEY), Array<Week>::class.java)?.toList()
    }.getOrNull().orEmpty()

    /** The week running today, if any. */
    private fun current(): Week? {
        val day = LocalDate.now()
        return schedule().firstOrNull { week ->
            val dates = week.dates
            dates.isNotEmpty() && !day.isBefore(dates.min()) && !day.isAfter(dates.max())
        }
    }

    override fun isVisible(): Boolean = current() != null
    override fun isWeek(): Boolean = current() != null
    override fun isValrazoWeek(): Boolean = current() != null
    override fun isValraZoWeekDay(): Boolean = current()?.dates?.contains(LocalDate.now()) == true
    override fun getWeekId(): String = current()?.id.orEmpty()
    override fun getWeekTitle(): String = current()?.title.orEmpty()
    override fun getWeekText(): String = current()?.text.orEmpty()
    override fun getWeekNumber(): Int = current()?.number ?: 0

    companion object {
        const val SCHEDULE_KEY = "valrazo_week_schedule"
    }
}
