package event

import app.benefit2.EventEntity
import com.google.gson.annotations.SerializedName

/**
 * An event's state as the backend sends it: the number that [EventEntity.EventStatus] holds.
 */
enum class EventStatus {
    @SerializedName("0") OPEN,
    @SerializedName("1") APPLIED,
    @SerializedName("2") ANNOUNCED,
    @SerializedName("3") CLOSED,
    @SerializedName("4") ANNOUNCED_CLOSED;

    fun toEntity(): EventEntity.EventStatus = EventEntity.EventStatus.valueOf(name)
}
