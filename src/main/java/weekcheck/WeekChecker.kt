/*
 * Queries about the current week: whether it shows, plus its id, title, text and number.
 */
package weekcheck

interface WeekChecker {
    fun isVisible(): Boolean
    fun isWeek(): Boolean
    fun isValrazoWeek(): Boolean
    fun isValraZoWeekDay(): Boolean
    fun getWeekId(): String
    fun getWeekTitle(): String
    fun getWeekText(): String
    fun getWeekNumber(): Int
}
