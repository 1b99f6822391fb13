package event

import app.benefit2.EventEntity
import com.google.gson.annotations.SerializedName

/**
 * An event's kind as the backend sends it: the number that [EventEntity.EventType] holds.
 */
enum class EventType {
    @SerializedName("0") NORMAL,
    @SerializedName("1") APPLICATION,
    @SerializedName("2") INSTAGRAM;

    fun toEntity(): EventEntity.EventType = EventEntity.EventType.valueOf(name)
}
