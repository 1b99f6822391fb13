package io.channel.plugin.android.model.api

import com.dordavel.channel.plugin.android.model.rest.TimeRange
import com.dordavel.channel.plugin.android.util.DurationUtils
import io.channel.plugin.android.model.entity.Entity
import vk.c_2

data class ChannelOperation(
    @c_2("id")
    override val id: String,
    @c_2("channelId")
    val channelId: String?,
    @c_2("defaultOperation")
    val defaultOperation: Boolean,
    @c_2("timeZone")
    val timeZone: String,
    @c_2("holidays")
    val holidays: List<Holiday>?,
    @c_2("todayHoliday")
    val todayHoliday: Boolean?,
    @c_2("expectedResponseDelay")
    val expectedResponseDelay: String = "",
    @c_2("inOperation")
    val inOperation: Boolean = false,
    @c_2("operationTimeScheduling")
    val operationTimeScheduling: Boolean = false,
    @c_2("operationTimeRanges")
    val operationTimeRanges: List<TimeRange>? = null,
    @c_2("awayOption")
    val awayOption: String = "",
    @c_2("blockReplyingAfterClosed")
    val blockReplyingAfterClosed: Boolean = false,
    @c_2("blockReplyingAfterClosedTime")
    val blockReplyingAfterClosedTime: String? = null,
    @c_2("nextOperatingAt")
    val nextOperatingAt: Long? = null,
    @c_2("teamIds")
    val teamIds: List<String>? = null
) : Entity {

    // Null when replying isn't blocked after closing or the time can't be parsed.
    fun getBlockReplyingAfterClosedTimeDuration(): Long? {
        // Any exception thrown while parsing is caught here and turned into null, so a malformed
        // time never reaches the caller.
        return kotlin.runCatching {
            // When blockReplyingAfterClosed is false, takeIf hands null to parse even if a time
            // string is present.
            val str = blockReplyingAfterClosedTime.takeIf { blockReplyingAfterClosed }
            DurationUtils.parse(str)
        }.getOrNull()
    }
}
