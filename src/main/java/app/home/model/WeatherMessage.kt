/*
 * A weather message with a title, a subtitle and a checked flag.
 */
package app.home.model

data class WeatherMessage(
    val isChecked: Boolean,
    val title: String,
    val subTitle: String,
)
