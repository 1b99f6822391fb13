/*
 * Immutable value pairing a price with a coupon list and a point range.
 */
package app.goods.entity

import app.entity.CouponEntity

data class GoodsMaximumBenefitEntity(
    val price: Int,
    val coupons: List<CouponEntity>,
    val point: BenefitRangeEntity
)
