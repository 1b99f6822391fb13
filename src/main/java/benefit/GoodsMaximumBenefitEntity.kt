package benefit

import app.entity.CouponEntity

/**
 * The most a goods can save: its price, the coupons that apply to it, and the points usable once
 * the price reaches the threshold.
 */
data class GoodsMaximumBenefitEntity(
    val price: Int,
    val coupons: List<CouponEntity>,
    val point: Point,
) {
    data class Point(val amount: Int, val threshold: Int)
}
