/*
 * Keeps a login date as text with a count, measures days since that date, and maps both to
 * DailyLoginEntity.
 */
package app.dto5

import account.DailyLoginEntity
import com.google.gson.annotations.SerializedName
import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil

data class DailyLoginDto(
    @SerializedName("loginDate")        val loginDate: String,
    @SerializedName("dailyLoginCount")  val dailyLoginCount: Int
) {
    /** Number of days from the stored login date to [newDate]. */
    fun daysSinceLogin(newDate: LocalDate): Int {
        // loginDate must be ISO yyyy-MM-dd or parse throws; a date two days before newDate gives
        // 2, and a later date gives a negative number.
        return LocalDate.parse(loginDate).daysUntil(newDate)
    }

    fun toModel(): DailyLoginEntity {
        return DailyLoginEntity(loginDate, dailyLoginCount)
    }
}
