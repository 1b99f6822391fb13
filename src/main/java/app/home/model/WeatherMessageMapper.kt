/*
 * Copies a WeatherMessageEntity's checked flag, title and subtitle into a WeatherMessage.
 */
package app.home.model

import benefit.WeatherMessageEntity

fun WeatherMessageEntity.toWeatherMessage(): WeatherMessage {
    return WeatherMessage(
        isChecked,
        title,
        subTitle
    )
}
