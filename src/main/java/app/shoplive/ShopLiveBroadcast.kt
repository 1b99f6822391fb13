/*
 * A broadcast entry read by Gson, with checks of its state against the current clock. Each check
 * parses the ISO-8601 start or end string through parseStartDate or parseEndDate, which give null
 * for a missing or unparseable date, and any null date makes that check answer false.
 */
package app.shoplive

import com.google.gson.annotations.SerializedName
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

data class ShopLiveBroadcast(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("campaignKey")
    val campaignKey: String? = null,
    @SerializedName("startDate")
    val startDate: String? = null,
    @SerializedName("endDate")
    val endDate: String? = null,
) {
    /**
     * A broadcast with no readable end date never counts as expired, even after it has started.
     */
    fun isExpired(): Boolean {
        val now = Clock.System.now()
        val endInstant = parseEndDate() ?: return false
        return now > endInstant
    }

    fun isOnAir(): Boolean {
        val now = Clock.System.now()
        val startInstant = parseStartDate() ?: return false
        val endInstant = parseEndDate() ?: return false

        // Both bounds are inclusive, while isExpired uses a strict comparison, so at the exact end
        // instant this answers true and isExpired false.
        return now >= startInstant && now <= endInstant
    }

    fun isUpcoming(): Boolean {
        val now = Clock.System.now()
        val startInstant = parseStartDate() ?: return false
        return now < startInstant
    }

    fun parseStartDate(): Instant? = startDate?.let { runCatching { Instant.parse(it) }.getOrNull() }

    fun parseEndDate(): Instant? = endDate?.let { runCatching { Instant.parse(it) }.getOrNull() }
}
