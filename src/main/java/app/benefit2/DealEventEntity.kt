/*
 * Holds one deal event's display data, keeping both date-times as plain strings.
 */
package app.benefit2

data class DealEventEntity(val id: Int, val imageUrl: String, val title: String, val categoryName: String, val startDateTime: String, val endDateTime: String)
