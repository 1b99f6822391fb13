/*
 * Carries a weather message's title, subtitle and checked flag.
 */
package benefit

data class WeatherMessageEntity(val isChecked: Boolean, val title: String, val subTitle: String)
