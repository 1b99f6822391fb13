/*
 * Gson fills this immutable record of one deal event from JSON, keeping its start and end times as
 * raw strings.
 */
package app.deal4

import com.google.gson.annotations.SerializedName

data class DealEventDto(
	@SerializedName("deal_event_id") val id: Int,
	@SerializedName("banner_image_url") val imageUrl: String,
	@SerializedName("title") val title: String,
	@SerializedName("category_code") val categoryCode: String,
	@SerializedName("category_title") val categoryTitle: String,
	@SerializedName("start_datetime") val startDateTime: String,
	@SerializedName("end_datetime") val endDateTime: String,
)
