/*
 * Maps the Gson-deserialized event JSON to AdEventContent: snake_case keys bind to properties via
 * SerializedName, then toAdEventContent copies every field unchanged except the two datetime
 * strings, which parseDate turns into Date objects.
 */
package event

import com.google.gson.annotations.SerializedName
import brand.Brand
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class AdEventContentResponse(
    @SerializedName("ad_id") val adId: Int,
    @SerializedName("event_id") val eventId: Int,
    @SerializedName("title") val title: String,
    @SerializedName("status") val status: EventStatus,
    @SerializedName("creative") val creative: Creative,
    @SerializedName("wish_count") val wishCount: Int,
    @SerializedName("is_wished") val isWished: Boolean,
    @SerializedName("details") val eventInfoList: List<EventInfo>,
    @SerializedName("brand") val brand: Brand,
    @SerializedName("prizes") val prizes: List<Prize>,
    @SerializedName("detail_image_urls") val detailImageUrls: List<String>,
    @SerializedName("notice_image_url") val noticeImageUrl: String,
    @SerializedName("start_datetime") val startDateTime: String,
    @SerializedName("end_datetime") val endDateTime: String
) {
    /**
     * Internal, so only this module converts; each call parses both dates afresh.
     */
    internal fun toAdEventContent(): AdEventContent =
        AdEventContent(
            adId = adId,
            eventId = eventId,
            title = title,
            status = status,
            creative = creative,
            wishCount = wishCount,
            isWished = isWished,
            eventInfoList = eventInfoList,
            brand = brand,
            prizes = prizes,
            detailImageUrls = detailImageUrls,
            noticeImageUrl = noticeImageUrl,
            startDate = parseDate(startDateTime),
            endDate = parseDate(endDateTime)
        )

    private fun parseDate(date: String): Date {
        // Pattern has no zone, so text is read in the device's default time zone; trailing text
        // such as fractions is ignored, and text that does not start in this form throws
        // ParseException.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(date) ?: Date()
    }
}
