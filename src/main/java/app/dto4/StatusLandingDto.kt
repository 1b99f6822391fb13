/*
 * Holds the Gson-mapped status/landing response, with snake_case JSON keys bound to properties,
 * and turns it into a StatusLandingEntity. toStatusLanding copies every field one-to-one and
 * converts the nested splash object by calling SplashDto.toSplash, so one call builds the whole
 * entity tree.
 */
package app.dto4

import com.google.gson.annotations.SerializedName
import app.deal2.StatusLandingEntity

data class StatusLandingDto(
    @SerializedName("need_update")
    val needUpdate: Boolean,
    @SerializedName("market_link")
    val marketLink: String,
    @SerializedName("update_message")
    val updateMessage: String,
    @SerializedName("new_lorlezo_time")
    val newLorleZoTime: String,
    @SerializedName("new_event_time")
    val newEventTime: String,
    @SerializedName("new_notice_time")
    val newNoticeTime: String,
    @SerializedName("image_update_time")
    val imageUpdateTime: String,
    @SerializedName("splash")
    val splash: SplashDto
) {
    /**
     * The fields are copied without changes, so the time values stay as the raw strings from JSON
     * and are not parsed here.
     */
    fun toStatusLanding() = StatusLandingEntity(
        needUpdate = needUpdate,
        marketLink = marketLink,
        updateMessage = updateMessage,
        newLorleZoTime = newLorleZoTime,
        newEventTime = newEventTime,
        newNoticeTime = newNoticeTime,
        imageUpdateTime = imageUpdateTime,
        splash = splash.toSplash()
    )

    data class SplashDto(
        @SerializedName("needs_display")
        val needsDisplay: Boolean,
        @SerializedName("image")
        val image: String,
        @SerializedName("background_color")
        val backgroundColor: String
    ) {
        // Copies the three splash fields by name into the entity's nested SplashEntity.
        fun toSplash() = StatusLandingEntity.SplashEntity(
            needsDisplay = needsDisplay,
            image = image,
            backgroundColor = backgroundColor
        )
    }
}
