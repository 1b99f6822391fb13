/*
 * Gson-mapped coupon holding an id, a name and a discount amount, read through plain getters.
 */
package app.dto3

import com.google.gson.annotations.SerializedName

data class CouponDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("discount_amount")
    val discountAmount: Int
) {
    fun getDiscount() = discountAmount
    fun getCouponId() = id
    fun getCouponName() = name
}
