/*
 * Gson-mapped order summary: the order code, whether a coupon was used, and an integer total
 * price.
 */
package app.bridge

import com.google.gson.annotations.SerializedName

data class OrderComplete(
    @SerializedName("order_code")
    val orderCode: String,
    @SerializedName("coupon_used")
    val couponUsed: Boolean,
    @SerializedName("total_price")
    val totalPrice: Int,

    )
