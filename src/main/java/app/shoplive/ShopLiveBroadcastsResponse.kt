/*
 * The list of broadcasts, with lookups that pick one to show: a broadcast on air first, otherwise
 * the one that starts soonest. A missing list deserializes here as empty, so every lookup then
 * gives null.
 */
package app.shoplive

import com.google.gson.annotations.SerializedName
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

data class ShopLiveBroadcastsResponse(
    @SerializedName("broadcasts")
    val broadcasts: List<ShopLiveBroadcast> = emptyList(),
) {
    /**
     * 라이브 중인 방송을 찾습니다.
     */
    fun findLiveBroadcast(): ShopLiveBroadcast? = broadcasts.find { it.isOnAir() }

    /**
     * 가장 가까운 예정된 방송을 찾아 반환합니다.
     */
    fun findNextUpcoming(): ShopLiveBroadcast? {
        // Entries without a parseable start are dropped. Among equal start times, minByOrNull
        // keeps the first in list order, just as findLiveBroadcast returns the first on-air entry
        // in list order.
        val now = Clock.System.now()
        return broadcasts
            .mapNotNull { broadcast ->
                broadcast.startDate
                    ?.let { runCatching { Instant.parse(it) }.getOrNull() }
                    ?.let { broadcast to it }
            }.filter { (_, startDate) -> now < startDate }
            .minByOrNull { (_, startDate) -> startDate }
            ?.first
    }

    /**
     * Convenience method to get active or upcoming broadcast
     */
    fun getActiveOrNextBroadcast(): ShopLiveBroadcast? = findLiveBroadcast() ?: findNextUpcoming()
}
