/*
 * Gson deserialization target for daily-specials metadata: one ongoing block, whose period may be
 * absent, and a list of upcoming days, which the mapper extensions turn into entities.
 */
package app.deal4

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "upcoming" is what fills scheduled, because the annotation, not the property name,
 * decides the match.
 */
data class DailySpecialsMetaDto(
    @SerializedName("ongoing")
    val ongoing: OngoingDto,
    @SerializedName("upcoming")
    val scheduled: List<ScheduledDto>
) {
    data class OngoingDto(
        @SerializedName("has_goods")
        val hasGoods: Boolean,
        @SerializedName("period")
        val period: PeriodDto? ,
        @SerializedName("ai_description")
        val aiDescription: String
    )

    data class PeriodDto(
        @SerializedName("start_at")
        val startAt: String,
        @SerializedName("end_at")
        val endAt: String,
        @SerializedName("reference_now")
        val referenceNow: String,
    )

    data class ScheduledDto(
        @SerializedName("has_goods")
        val hasGoods: Boolean,
        @SerializedName("date")
        val date: String,
    )
}
