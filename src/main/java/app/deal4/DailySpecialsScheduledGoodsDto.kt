/*
 * Gson fills this immutable record of one scheduled daily-special item from a JSON object with
 * snake_case keys.
 */
package app.deal4

import com.google.gson.annotations.SerializedName

/**
 * Only brandName may be null; every other field is declared non-null.
 */
data class DailySpecialsScheduledGoodsDto(
	@SerializedName("daily_sales_component_id")
	val dailySpecialsId: Int,
	@SerializedName("id") val id: Int,
	@SerializedName("name") val name: String,
	@SerializedName("image_url") val imageUrl: String,
	@SerializedName("brand_name") val brandName: String?,
	@SerializedName("is_soldout") val isSoldOut: Boolean,
	@SerializedName("is_set_notification") val notificationReceiving: Boolean,
)
