/*
 * Pairs a login date string with a daily login count.
 */
package account

data class DailyLoginEntity(
    val loginDate: String,
    val dailyLoginCount: Int
)
