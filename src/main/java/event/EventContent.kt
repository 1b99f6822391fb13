/*
 * Holds one event's details as parsed from JSON. Its start and end times are scaled to
 * milliseconds both for the end check and for the formatted period text.
 */
package event

import app.keystore.TimeFormatter
import com.google.gson.annotations.SerializedName
import brand.Brand

data class EventContent(
    @SerializedName("index")
    val index: Int,
    @SerializedName("coverImage")
    val coverImage: String,
    @SerializedName("category")
    val category: EventCategoryDto,
    @SerializedName("subcategory")
    val subcategory: EventCategoryDto,
    @SerializedName("startTime")
    val startTime: Long,
    @SerializedName("endTime")
    val endTime: Long,
    @SerializedName("type")
    val type: EventType,
    @SerializedName("status")
    val status: EventStatus,
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: String?,
    @SerializedName("contentUrl")
    val contentUrl: String?,
    @SerializedName("noReply")
    val noReply: Boolean,
    @SerializedName("brand")
    val brand: Brand?,
    @SerializedName("isWished")
    val isWished: Boolean,
    @SerializedName("options")
    val options: List<EventOption>,
    @SerializedName("viewCount")
    val viewCount: Int,
    @SerializedName("wishCount")
    val wishCount: Int,
    @SerializedName("commentCount")
    val commentCount: Int,
    @SerializedName("optionTitle")
    val optionTitle: String?,
    @SerializedName("applyButtonTitle")
    val applyButtonTitle: String?,
    @SerializedName("subTitle")
    val subTitle: String? = null,
    @SerializedName("noticeText")
    val noticeText: String? = null,
) {
    // startTime and endTime are in seconds
    fun isEndedBy(fromTimeInMillis: Long): Boolean {
        // Scales the end to milliseconds and subtracts the given time. With endTime 100 and
        // fromTimeInMillis 100000 the difference is 0, so the event is not yet ended. It counts as
        // ended only once the given time is strictly past the end.
        return endTime * 1000 - fromTimeInMillis < 0
    }

    /**
     * This getter has no backing field, so the text is formatted again on every read, from both
     * times converted to milliseconds.
     */
    val periodText get() = TimeFormatter.formatPeriod(startTime * 1000, endTime * 1000)
}
