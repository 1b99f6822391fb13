/*
 * Holds one event as Gson reads it, and converts it to an EventEntity or to display times. Fields
 * with an alternate name accept either JSON key on read, because Gson tries the value name and
 * each alternate, and it writes only the value name. Times arrive in seconds, so both time helpers
 * scale them to milliseconds before calling TimeFormatter.
 */
package event

import app.benefit2.EventEntity
import app.keystore.TimeFormatter
import com.google.gson.annotations.SerializedName

data class EventDto(
    @SerializedName(value = "index", alternate = ["id"])
    val index: Int,
    @SerializedName(value = "coverImage", alternate = ["cover_image"])
    val coverImage: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("category")
    val category: EventCategoryDto,
    @SerializedName(value = "subcategory", alternate = ["sub_category"])
    val subcategory: EventCategoryDto,
    @SerializedName("timer_label")
    val timerLabel: String?,
    @SerializedName(value = "startTime", alternate = ["start_time"])
    val startTime: Long,
    @SerializedName(value = "endTime", alternate = ["end_time"])
    val endTime: Long,
    @SerializedName("type")
    val type: EventType,
    @SerializedName("status")
    var status: EventStatus,
    @property:Deprecated(
        message = "23.11.16. item_product_event.xml 에서 바인딩하고 있었는데 해당 xml 을 사용하는 곳이 없어서 xml 삭제"
    )
    @SerializedName("product")
    val product: EventProductDto?,
    @SerializedName("ad_info")
    val adInfo: AdInfoDto?,
    @SerializedName("banner_info")
    val bannerInfo: BannerInfoDto?
) {
    /**
     * Passes ten fields to EventEntity by position, so their order must match its constructor;
     * title, timerLabel and product are left out, and a null adInfo or bannerInfo stays null.
     */
    fun   toEntity() = EventEntity(
        index,
        coverImage,
        status.toEntity(),
        type.toEntity(),
        category.toDomain(),
        subcategory.toDomain(),
        startTime,
        endTime,
        adInfo?.toDomain(),
        bannerInfo?.toDomain()
    )

    // startTime and endTime are in seconds; the formatter works with milliseconds
    fun timeSegments(fromTimeInMillis: Long): IntArray = TimeFormatter.timeSegments(endTime * 1000, fromTimeInMillis)
    /**
     * This is a getter, so it is recomputed on every read; a startTime of 60 and an endTime of 120
     * reach formatRange as 60000 and 120000.
     */
    val formatPeriodText: String get() = TimeFormatter.formatRange(startTime * 1000, endTime * 1000)
}
