/*
 * Gson model of one ongoing daily-specials item, which toDailySpecialsGoods turns into a
 * DailySpecialsGoodsEntity.
 */
package app.deal4

import com.google.gson.annotations.SerializedName

/**
 * Some JSON keys differ from the property names: daily_sales_component_id fills dailySpecialsId
 * and primal_badges fills primaryBadges. Only brandName and stamp are declared nullable.
 */
data class DailySpecialsOngoingGoodsDto(
    @SerializedName("daily_sales_component_id") val dailySpecialsId: Int,
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("discount_rate") val discountRate: Int,
    @SerializedName("discount_price") val discountPrice: Int,
    @SerializedName("original_price") val originalPrice: Int,
    @SerializedName("brand_name") val brandName: String?,
    @SerializedName("stamp") val stamp: PromotionStampDto?,
    @SerializedName("primal_badges") val primaryBadges: List<String>,
    @SerializedName("secondary_badges") val secondaryBadges: List<String>,
    @SerializedName("is_soldout") val isSoldOut: Boolean
)
