/*
 * Holds a popular-deal event's id, image URL and type, read from snake_case JSON keys.
 */
package app.deal4

import com.google.gson.annotations.SerializedName

data class PopularDealEventDto(
    @SerializedName("deal_event_id")
    val id: Int,
    @SerializedName("event_type_code")
    val type: EventType?,
    @SerializedName("image_url")
    val imageUrl: String
) {
    /**
     * Gson maps each four-letter code to its constant, and an unknown code leaves type null.
     */
    enum class EventType {
        @SerializedName("PLNG")
        EVENT,
        @SerializedName("HDDN")
        HIDDEN,
        @SerializedName("SPTB")
        SHOPPING_TAB
    }
}
