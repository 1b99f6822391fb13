/*
 * Gson-mapped shape of a single time-deal block, made of one deal with a title, an end time and
 * exactly one nested goods item. TimeDealMapper turns it into TimeDealSingleBlockEntity.
 */
package app.dto4

import com.google.gson.annotations.SerializedName

/**
 * Only subTitle may be null at this level. endDateTime is kept as the unparsed string from JSON.
 */
data class TimeDealSingleBlockDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subTitle: String?,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("end_datetime")
    val endDateTime: String,
    @SerializedName("deal_event_id")
    val dealEventId: Int,
    @SerializedName("goods")
    val goods: GoodsDto
) {
    /**
     * The prices and the discount rate are plain Ints as sent. savingsFromRecentHigh is the only
     * nullable goods field, and the mapper passes it on as priceDropFromUsual.
     */
    data class GoodsDto(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("brand_name")
        val brandName: String,
        @SerializedName("discount_rate")
        val discountRate: Int,
        @SerializedName("discount_price")
        val discountPrice: Int,
        @SerializedName("original_price")
        val originalPrice: Int,
        @SerializedName("is_soldout")
        val isSoldOut: Boolean,
        @SerializedName("avg_ratings")
        val avgRatings: Float,
        @SerializedName("review_count")
        val reviewCount: Int,
        @SerializedName("savings_from_recent_high")
        val savingsFromRecentHigh: Int?,
        @SerializedName("default_delivery_is_free")
        val defaultDeliveryIsFree: Boolean
    )
}
