package firstpurchase.dto

import app.deal.DealEventTabEntity
import com.google.gson.annotations.SerializedName

/**
 * dealEvent is nullable, so callers must check for a missing event before mapping it.
 */
data class DealEventHomeTabDto(
    @SerializedName("deal_event")
    val dealEvent: DealEventDto?
) {

    data class DealEventDto(
        @SerializedName("deal_event_id")
        val id: Int,
        @SerializedName("tab_title")
        val title: String,
        @SerializedName("highlight_text")
        val highlightText: String,
    ) {

        /**
         * Data Entity Domain Mapper
         */
        fun toDomainModel() = DealEventTabEntity(
            id = id,
            title = title,
            highlightText = highlightText
        )
    }
}
