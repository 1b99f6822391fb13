/*
 * A request body carrying an event id and a path, serialized under "event_id" and "path".
 */
package event

import com.google.gson.annotations.SerializedName

data class EventLogsViewRequest(
    @SerializedName("event_id")
    val eventId: Int,
    @SerializedName("path")
    val path: String
)
