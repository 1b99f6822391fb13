/*
 * Gson model of a coupon download reply carrying the user_coupon_id string.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class CouponDownloadResponse(
    @SerializedName("user_coupon_id") val userCouponId: String
)
