/*
 * Holds ranking response metadata (code, message, optional pagination and last-update timestamp)
 * and turns the timestamp into a label: a relative hour count within a day, otherwise a dotted
 * date, always followed by the update suffix.
 */
package ranking.dto

import app.api.response.ApiMeta
import app.api.response.OffsetPagination
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class RankingMetaDto(
    @SerializedName("code")
    override val code: Int,
    @SerializedName("message")
    override val message: String,
    @SerializedName("pagination")
    override val pagination: OffsetPagination?,
    @SerializedName("last_updated_at")
    val lastUpdatedAt: String
): ApiMeta {
    companion object {
        /**
         * Both constants fit in Int; one day is 86,400,000 ms.
         */
        const val ONE_HOUR_MILLIS: Int = 1 * 60 * 60 * 1000
        const val ONE_DAY_MILLIS: Int = 24 * ONE_HOUR_MILLIS
    }
    fun formatUpdatedAt(): String {
        // yyyy-MM-dd'T'HH:mm:ss ex) 2023-11-18T12:11:58
        // ~1시간 전, 1~24시간 전 --- 시간 구하고, 하루가 넘어가면 "yyyy.MM.dd."
        val updatedAtDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(lastUpdatedAt)
            ?: return lastUpdatedAt
        val nowMillis = Calendar.getInstance().timeInMillis
        // Both values are epoch milliseconds, so this is the elapsed time in milliseconds.
        val minusToNow = nowMillis - updatedAtDate.time
        // Example: 3.5 hours gives 12,600,000 / 3,600,000 = 3 by integer division; a timestamp
        // later than now gives a negative difference and falls to the dated branch.
        val updatedTimeText = when {
            // 1시간 미만
            minusToNow in 0..< ONE_HOUR_MILLIS -> ("1시간 이내")
            // 1시간 부터 24시간 미만 까지
            minusToNow in ONE_HOUR_MILLIS ..< ONE_DAY_MILLIS -> (minusToNow / ONE_HOUR_MILLIS).toString() + "시간 전"
            else -> SimpleDateFormat("yyyy.MM.dd.", Locale.getDefault()).format(updatedAtDate)
        }
        return "$updatedTimeText 업데이트"
    }
}
