/*
 * Holds a channel's operating schedule as parsed from JSON under Gson field names: time zone,
 * holidays, time ranges, away option, next opening time and team IDs. As an Entity it exposes its
 * id, and it turns the reply-blocking settings into a duration on demand.
 */
package io.channel.plugin.android.model.api

import com.zoyi.channel.plugin.android.model.rest.TimeRange
import com.zoyi.channel.plugin.android.util.DurationUtils
import io.channel.plugin.android.model.entity.Entity
import com.google.gson.annotations.SerializedName

data class ChannelOperation(
    @SerializedName("id")
    override val id: String,
    @SerializedName("channelId")
    val channelId: String?,
    @SerializedName("defaultOperation")
    val defaultOperation: Boolean,
    @SerializedName("timeZone")
    val timeZone: String,
    @SerializedName("holidays")
    val holidays: List<Holiday>?,
    @SerializedName("todayHoliday")
    val todayHoliday: Boolean?,
    @SerializedName("expectedResponseDelay")
    val expectedResponseDelay: String = "",
    @SerializedName("inOperation")
    val inOperation: Boolean = false,
    @SerializedName("operationTimeScheduling")
    val operationTimeScheduling: Boolean = false,
    @SerializedName("operationTimeRanges")
    val operationTimeRanges: List<TimeRange>? = null,
    @SerializedName("awayOption")
    val awayOption: String = "",
    @SerializedName("blockReplyingAfterClosed")
    val blockReplyingAfterClosed: Boolean = false,
    @SerializedName("blockReplyingAfterClosedTime")
    val blockReplyingAfterClosedTime: String? = null,
    @SerializedName("nextOperatingAt")
    val nextOperatingAt: Long? = null,
    @SerializedName("teamIds")
    val teamIds: List<String>? = null
) : Entity {

    // Null when replying isn't blocked after closing or the time can't be parsed.
    fun getBlockReplyingAfterClosedTimeDuration(): Long? {
        // runCatching turns any exception thrown while parsing into a null result, so it never
        // reaches the caller.
        return kotlin.runCatching {
            // takeIf makes closedTime null whenever blockReplyingAfterClosed is false, so a stored
            // time string is ignored unless the flag is set.
            val closedTime = blockReplyingAfterClosedTime.takeIf { blockReplyingAfterClosed }
            DurationUtils.parse(closedTime)
        }.getOrNull()
    }
}
