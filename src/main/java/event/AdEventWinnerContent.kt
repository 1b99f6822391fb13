/*
 * Gson data model for an ad event's winner payload, with each property bound to a JSON key by
 * @SerializedName. Nested classes describe the mission, prize check points, shipping address,
 * shipping tracking and notice. Mission turns its two datetime strings into Date values on first
 * read, and keeps each result behind its own flag.
 */
package event

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class AdEventWinnerContent (
    @SerializedName("ad_id") val adId: Int,
    @SerializedName("event_id") val eventId: Int,
    @SerializedName("creative") val creative: Creative,
    @SerializedName("details") val eventInfos : List<EventInfo>,
    @SerializedName("prize") val prize: Prize,
    @SerializedName("detail_image_urls") val detailImageUrls: List<String>,
    @SerializedName("shipping_address_info") val shippingAddressInfo: ShippingAddressInfo,
    @SerializedName("shipping_notice") val shippingNotices: List<String>,
    @SerializedName("shipping_info") val shippingInfo: ShippingInfo?,
    @SerializedName("prize_check_point") val prizeCheckPoint: PrizeCheckPoint,
    @SerializedName("notice") val winnerNotice: WinnerNotice,
    @SerializedName("mission") val mission: Mission,
    @SerializedName("ad_type_id") val adTypeId: Int
){
    /**
     * True only when adTypeId is exactly 2; any other id gives false.
     */
    val isTypeTwo: Boolean
        get() = adTypeId == 2

    data class Mission(
        @SerializedName("start_datetime") val startTimeString: String,
        @SerializedName("end_datetime") val endTimeString: String,
        @SerializedName("link") val link: String,
        @SerializedName("is_completed") val isCompleted: Boolean
    ){
        // Dates are parsed lazily on first access and then cached
        var startLoaded = false
        /**
         * The Date() initializer is only a placeholder; the getter replaces it with the parsed
         * value on the first read.
         */
        var startDate: Date = Date()
            get() {
                if(!startLoaded) {
                    // The flag is set before parsing, so if parse throws, later reads skip parsing
                    // and return the placeholder Date().
                    startLoaded = true
                    field = parseDate(startTimeString)
                }
                return field
            }

        var endLoaded = false
        var endDate: Date = Date()
            get() {
                if(!endLoaded) {
                    endLoaded = true
                    field = parseDate(endTimeString)
                }
                return field
            }

        fun  parseDate(date: String) : Date {
            // The pattern has no zone, so the text is read in the JVM default time zone.
            val pattern =  "yyyy-MM-dd\'T\'HH:mm:ss"
            val format = SimpleDateFormat(pattern, Locale.getDefault())
            // parse(String) throws ParseException on text it cannot read, and ignores any text
            // left after the seconds field.
            return format.parse(date) ?: Date()
        }
    }

    data class PrizeCheckPoint(
        @SerializedName("title") val title: String,
        @SerializedName("contents") val contents: List<String>,
        @SerializedName("notices") val notices: List<String>
    )

    /**
     * 배송지 정보
     */
    data class ShippingAddressInfo(
        @SerializedName("name") val name: String,
        @SerializedName("cellphone") val cellphone: String,
        @SerializedName("full_address")val fullAddress: String
    )

    /**
     * The outer class declares this field nullable, unlike the other nested objects.
     */
    data class ShippingInfo(
        @SerializedName("company_name")val companyName: String,
        @SerializedName("tracking_number")val trackingNumber :String
    )

    data class WinnerNotice(
        @SerializedName("title") val title: String,
        @SerializedName("contents") val contents: List<String>
    )
}
