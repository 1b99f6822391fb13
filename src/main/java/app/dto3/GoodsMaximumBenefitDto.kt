/*
 * Gson model of the maximum-benefit response: product price, coupon list and benefit points.
 */
package app.dto3

import com.google.gson.annotations.SerializedName

data class GoodsMaximumBenefitDto(
    @SerializedName("product_price") val price: Int,
    @SerializedName("coupon_list") val coupons: List<CouponDto>,
    @SerializedName("point") val point: GoodsBenefitPointDto
)
