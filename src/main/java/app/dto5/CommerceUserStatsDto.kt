/*
 * Reads a user's commerce counters from JSON and maps them unchanged into a SessionInfo.
 */
package app.dto5

import account.SessionInfo
import com.google.gson.annotations.SerializedName

data class CommerceUserStatsDto(
    @SerializedName("in_progress_order_goods_count")      val inProgressOrderGoodsCount:  Int,
    @SerializedName("point_balance")                      val pointBalance:           Int,
    @SerializedName("downloaded_coupon_count")            val downloadedCouponCount:      Int,
    @SerializedName("wished_goods_count")                 val wishedGoodsCount: Int
) {
    /**
     * Arguments are positional, so their order must match the SessionInfo constructor: in-progress
     * goods, point balance, coupons, wished goods.
     */
    fun toModel() = SessionInfo(
        inProgressOrderGoodsCount,
        pointBalance,
        downloadedCouponCount,
        wishedGoodsCount
    )
}
