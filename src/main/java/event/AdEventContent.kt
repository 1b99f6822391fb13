/*
 * Holds one ad event's data, with dates already parsed, and tells whether it has ended.
 */
package event

import brand.Brand
import java.util.Date

data class AdEventContent(
    val adId: Int,
    val eventId: Int,
    val title: String,
    val status: EventStatus,
    val creative: Creative,
    val wishCount: Int,
    val isWished: Boolean,
    val eventInfoList: List<EventInfo>,
    val brand: Brand,
    val prizes: List<Prize>,
    val detailImageUrls: List<String>,
    val noticeImageUrl: String,
    val startDate: Date,
    val endDate: Date,
) {
    /**
     * Ended only once now passes the end millis; equal times still count as running.
     */
    fun hasEnded(now: Long): Boolean = (endDate.time - now) < 0
}
