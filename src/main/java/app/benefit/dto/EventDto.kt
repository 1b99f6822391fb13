/*
 * Holds one event item parsed by Gson, with each property read from its snake_case JSON key.
 */
package app.benefit.dto

import com.google.gson.annotations.SerializedName

/**
 * Only badge and resourceUrl are nullable; the other five properties are declared non-null.
 */
data class EventDto(
    @SerializedName("description")
    val description: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("badge")
    val badge: String?,
    @SerializedName("resource_url")
    val resourceUrl: String?,
    @SerializedName("deep_link")
    val deepLink: String,
    @SerializedName("ui_name")
    val uiName: String,
    @SerializedName("event_id")
    val eventId: String
)
