/*
 * Holds landing status: whether an update is needed, with its link and message, several times kept
 * as raw strings, and splash display settings.
 */
package app.deal2

data class StatusLandingEntity(
    val needUpdate: Boolean,
    val marketLink: String,
    val updateMessage: String,
    val newLorleZoTime: String,
    val newEventTime: String,
    val newNoticeTime: String,
    val imageUpdateTime: String,
    val splash: SplashEntity
) {

    data class SplashEntity(
        val needsDisplay: Boolean,
        val image: String,
        val backgroundColor: String
    )
}
