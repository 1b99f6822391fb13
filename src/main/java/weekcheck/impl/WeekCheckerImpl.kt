// Stand-in for the shopping week's schedule, which the server sends and this tree does not hold:
// it answers that no week is running, so every week banner, sheet and label stays hidden.
package weekcheck.impl

import javax.inject.Inject
import weekcheck.WeekChecker

class WeekCheckerImpl @Inject constructor() : WeekChecker {
    override fun isVisible(): Boolean = false
    override fun isWeek(): Boolean = false
    override fun isValrazoWeek(): Boolean = false
    override fun isValraZoWeekDay(): Boolean = false
    override fun getWeekId(): String = ""
    override fun getWeekTitle(): String = ""
    override fun getWeekText(): String = ""
    override fun getWeekNumber(): Int = 0
}
